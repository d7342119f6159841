/*
 * Models a score card in three parts: an integer is_set_pk value, a list of person entries, and a
 * list of fairway entries, each fairway holding its own list of per-person records. The nested
 * classes are static and Serializable, so a fairway entry and its person list can go through Java
 * serialization when the list implementation is serializable too; ScoreCardBean itself does not
 * implement Serializable. Every member only stores and returns values, and no totals are computed
 * here.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class ScoreCardBean {

    /**
     * An int rather than a boolean. Unset, it reads as 0.
     */
    private int is_set_pk;
    /**
     * Null until set. The getter returns the stored list, so edits made through it change this
     * card.
     */
    private List<PersonAtaBean> person_ata;
    private List<FairwayDataBean> fairway_data;

    public int getIs_set_pk() {
        return is_set_pk;
    }

    public void setIs_set_pk(int is_set_pk) {
        this.is_set_pk = is_set_pk;
    }

    public List<PersonAtaBean> getPerson_ata() {
        return person_ata;
    }

    public void setPerson_ata(List<PersonAtaBean> person_ata) {
        this.person_ata = person_ata;
    }

    public List<FairwayDataBean> getFairway_data() {
        return fairway_data;
    }

    public void setFairway_data(List<FairwayDataBean> fairway_data) {
        this.fairway_data = fairway_data;
    }

    /**
     * One fairway row of the card. Being static nested, it can be built and passed around without
     * a ScoreCardBean.
     */
    public static class FairwayDataBean implements Serializable {
        private int fairway_status;
        /**
         * standard and count_pump_score are ints while the per-person pump_score is a double, so
         * moving person scores into this field needs an explicit conversion that drops any
         * fraction.
         */
        private int standard;
        private int count_pump_score;
        private int fairway_id;
        /**
         * part_num and fairways_num are kept as strings rather than ints, so any numeric use needs
         * parsing by the caller.
         */
        private String part_num;
        private String fairways_num;
        private String part_name;
        private int status;
        /**
         * The records for this fairway. The list's own class must be serializable for the whole
         * entry to serialize.
         */
        private List<PersonBean> person;

        public int getFairway_status() {
            return fairway_status;
        }

        public void setFairway_status(int fairway_status) {
            this.fairway_status = fairway_status;
        }

        public int getCount_pump_score() {
            return count_pump_score;
        }

        public void setCount_pump_score(int count_pump_score) {
            this.count_pump_score = count_pump_score;
        }

        public int getFairway_id() {
            return fairway_id;
        }

        public void setFairway_id(int fairway_id) {
            this.fairway_id = fairway_id;
        }

        public String getPart_num() {
            return part_num;
        }

        public void setPart_num(String part_num) {
            this.part_num = part_num;
        }

        public String getFairways_num() {
            return fairways_num;
        }

        public void setFairways_num(String fairways_num) {
            this.fairways_num = fairways_num;
        }

        public String getPart_name() {
            return part_name;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public int getStandard() {
            return standard;
        }

        public void setStandard(int standard) {
            this.standard = standard;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<PersonBean> getPerson() {
            return person;
        }

        public void setPerson(List<PersonBean> person) {
            this.person = person;
        }

        /**
         * One record within a fairway entry. It has three separate identifiers (id, user_id,
         * person_id), integer counters, and two double scores.
         */
        public static class PersonBean implements Serializable {

            private int push_rod;
            private int id;
            private int status;
            private int fine_rod;
            private int user_id;
            private int person_id;
            private int yardage;
            private int reality;
            private int show_pole;
            /**
             * pk_score and pump_score are doubles, so fractional values such as 0.5 are kept;
             * every other field in this class is an int.
             */
            private double pk_score;
            private int team;

            private double pump_score;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPush_rod() {
                return push_rod;
            }

            public void setPush_rod(int push_rod) {
                this.push_rod = push_rod;
            }

            public int getFine_rod() {
                return fine_rod;
            }

            public void setFine_rod(int fine_rod) {
                this.fine_rod = fine_rod;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getPerson_id() {
                return person_id;
            }

            public void setPerson_id(int person_id) {
                this.person_id = person_id;
            }

            public int getReality() {
                return reality;
            }

            public void setReality(int reality) {
                this.reality = reality;
            }

            public int getShow_pole() {
                return show_pole;
            }

            public void setShow_pole(int show_pole) {
                this.show_pole = show_pole;
            }

            public double getPk_score() {
                return pk_score;
            }

            public void setPk_score(double pk_score) {
                this.pk_score = pk_score;
            }

            public int getTeam() {
                return team;
            }

            public void setTeam(int team) {
                this.team = team;
            }

            public double getPump_score() {
                return pump_score;
            }

            public void setPump_score(double pump_score) {
                this.pump_score = pump_score;
            }

            public int getYardage() {
                return yardage;
            }

            public void setYardage(int yardage) {
                this.yardage = yardage;
            }

        }
    }

    /**
     * One row of the person list. It carries three separate identifiers, id, user_id and guest_id,
     * and an int status that reads as 0 when unset.
     */
    public static class PersonAtaBean implements Serializable {
        private int status;
        private int is_vip;
        private int id;
        private int user_id;
        /**
         * tee_ground is a string, not a number, and is not interpreted here.
         */
        private String tee_ground;
        private String name;
        private int guest_id;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getGuest_id() {
            return guest_id;
        }

        public void setGuest_id(int guest_id) {
            this.guest_id = guest_id;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }


        public String getTee_ground() {
            return tee_ground;
        }

        public void setTee_ground(String tee_ground) {
            this.tee_ground = tee_ground;
        }
    }
}
