/*
 * A plain mutable data holder: DetailPkRuleRussBean keeps scalar values plus one nested OtherBean
 * and two lists, and the nested static PersonBean and OrderBean types describe the list elements.
 * Every member is a private field with a getter that returns it and a setter that overwrites it,
 * so there is no validation, computation or call order to respect. Until a setter runs, int fields
 * read as 0 and object, String and List fields read as null. Field names use snake_case with
 * matching get_/set_ accessors, so any tool that maps data by field or property name will see
 * exactly these spellings.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable while its three nested classes do, so an
 * instance of it cannot itself be written with ObjectOutputStream, although its nested objects
 * can. No equals or hashCode is declared, so two beans with identical contents compare as
 * different objects.
 */
public class DetailPkRuleRussBean {

    private int id;
    /**
     * Held as a String, unlike the numeric identifiers below, so it is stored and returned
     * unparsed.
     */
    private String group_num;
    private int app_id;
    private int pk_id;
    private int basic_unit;
    private int person_num;
    private int award;
    private int adit;
    private int put_adit;
    /**
     * Stays null until setOther is called; callers reading nested values must check it first.
     */
    private OtherBean other;
    private int status;
    /**
     * Both timestamps are plain Strings; nothing here parses or checks their format or compares
     * them.
     */
    private String created_at;
    private String updated_at;
    /**
     * The two lists are independent; nothing ties the number of entries in person to person_num or
     * relates them to order.
     */
    private List<PersonBean> person;
    private List<OrderBean> order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroup_num() {
        return group_num;
    }

    public void setGroup_num(String group_num) {
        this.group_num = group_num;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public int getPk_id() {
        return pk_id;
    }

    public void setPk_id(int pk_id) {
        this.pk_id = pk_id;
    }

    public int getBasic_unit() {
        return basic_unit;
    }

    public void setBasic_unit(int basic_unit) {
        this.basic_unit = basic_unit;
    }

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public int getAdit() {
        return adit;
    }

    public void setAdit(int adit) {
        this.adit = adit;
    }

    public int getPut_adit() {
        return put_adit;
    }

    public void setPut_adit(int put_adit) {
        this.put_adit = put_adit;
    }

    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller also change this
     * bean's contents.
     */
    public List<PersonBean> getPerson() {
        return person;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getPerson.
     */
    public void setPerson(List<PersonBean> person) {
        this.person = person;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * A flat group of options carried by the outer bean; its fields are only stored and returned,
     * with no defaults beyond Java's 0 and null.
     */
    public static class OtherBean  implements Serializable{

        private int norm_adit;
        private int is_out_adit;
        private int portfolio_classify;
        /**
         * four, three, five, score, package_hole, bird_eagle_award, surplus_adit and pump are all
         * Strings, even where their neighbours are ints, so any numeric use needs parsing by the
         * caller.
         */
        private String four;
        private String three;
        private String score;
        private String package_hole;
        private String five;
        private int score_type;
        /**
         * Flag-like fields such as this one and is_out_adit are plain ints; no range is enforced,
         * so any int value can be stored.
         */
        private int  is_let_rod;
        private String  bird_eagle_award;
        private String  surplus_adit;
        /**
         * A list of lists: each inner list is a separate group of strings, and either level may be
         * null or empty.
         */
        private List<List<String>> fix_person;//固定搭档
        private List<Integer> score_type_filed;//计分方式
        /**
         * pump_fairway, let_hole, let_rod_person and high are String lists with the same sharing
         * behaviour as the outer lists: their getters return the stored reference.
         */
        private List<String > pump_fairway;
        private int pump_score;
        private List<String> let_hole;
        private  List<String> let_rod_person;
        private List<String> high;
        private String pump;
        /**
         * Int, defaulting to 0 when never set.
         */
        private int blasting_hole;

        public List<String> getHigh() {
            return high;
        }

        public List<String> getPump_fairway() {
            return pump_fairway;
        }
        public int getPump_score() {
            return pump_score;
        }

        public void setPump_score(int pump_score) {
            this.pump_score = pump_score;
        }

        public List<String> getLet_hole() {
            return let_hole;
        }

        public void setLet_hole(List<String> let_hole) {
            this.let_hole = let_hole;
        }

        public List<String> getLet_rod_person() {
            return let_rod_person;
        }
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setHigh(List<String> high) {
            this.high = high;
        }

        public void setLet_rod_person(List<String> let_rod_person) {
            this.let_rod_person = let_rod_person;
        }

        public void setPump_fairway(List<String> pump_fairway) {
            this.pump_fairway = pump_fairway;
        }
        public String getThree() {

            return three;
        }

        public void setThree(String three) {
            this.three = three;
        }

        public String getFour() {
            return four;
        }

        public void setFour(String four) {
            this.four = four;
        }

        public String getFive() {
            return five;
        }

        public void setFive(String five) {
            this.five = five;
        }

        public String getBird_eagle_award() {
            return bird_eagle_award;
        }

        public void setBird_eagle_award(String bird_eagle_award) {
            this.bird_eagle_award = bird_eagle_award;
        }

        public int getBlasting_hole() {
            return blasting_hole;
        }

        public void setBlasting_hole(int blasting_hole) {
            this.blasting_hole = blasting_hole;
        }
        public int getIs_let_rod() {
            return is_let_rod;
        }

        public void setIs_let_rod(int is_let_rod) {
            this.is_let_rod = is_let_rod;
        }

        public int getIs_out_adit() {
            return is_out_adit;
        }

        public void setIs_out_adit(int is_out_adit) {
            this.is_out_adit = is_out_adit;
        }

        public int getNorm_adit() {
            return norm_adit;
        }

        public void setNorm_adit(int norm_adit) {
            this.norm_adit = norm_adit;
        }

        public String getPackage_hole() {
            return package_hole;
        }

        public void setPackage_hole(String package_hole) {
            this.package_hole = package_hole;
        }

        public int getPortfolio_classify() {
            return portfolio_classify;
        }

        public void setPortfolio_classify(int portfolio_classify) {
            this.portfolio_classify = portfolio_classify;
        }

        public String getPump() {
            return pump;
        }

        public void setPump(String pump) {
            this.pump = pump;
        }

        public int getScore_type() {
            return score_type;
        }

        public void setScore_type(int score_type) {
            this.score_type = score_type;
        }

        public String getSurplus_adit() {
            return surplus_adit;
        }

        public void setSurplus_adit(String surplus_adit) {
            this.surplus_adit = surplus_adit;
        }

        /**
         * Returns the outer list whose elements are the inner lists; both levels are shared with
         * the caller, not copied.
         */
        public List<List<String>> getFix_person() {
            return fix_person;
        }

        public void setFix_person(List<List<String>> fix_person) {
            this.fix_person = fix_person;
        }

        /**
         * Elements are boxed Integers, so an element may be null, and unboxing one would throw
         * NullPointerException.
         */
        public List<Integer> getScore_type_filed() {
            return score_type_filed;
        }

        public void setScore_type_filed(List<Integer> score_type_filed) {
            this.score_type_filed = score_type_filed;
        }
    }

    /**
     * One entry of the outer person list: an id, a status and two display strings.
     */
    public static class PersonBean implements Serializable{

        /**
         * The id is a String here, while the outer bean's own ids are ints.
         */
        private String person_id;
        /**
         * This status belongs to the single person entry and is separate from the outer bean's
         * status and from OrderBean's status.
         */
        private int status;
        private String img;
        private String name;
        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * One entry of the outer order list, pairing an int fairway_id with its own int status; its
     * position in that list is kept only by the list itself, as no field here records it.
     */
    public static class OrderBean implements Serializable{

        private int fairway_id;
        private int status;

        public int getFairway_id() {
            return fairway_id;
        }

        public void setFairway_id(int fairway_id) {
            this.fairway_id = fairway_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
