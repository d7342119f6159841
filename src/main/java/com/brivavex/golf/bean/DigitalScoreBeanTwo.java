/*
 * Groups the data for scoring a round into a tree: a tee hole number, a list of holes each with
 * per-player yardage entries, and a list of players. Each yardage entry carries a person_id and a
 * nested record whose person_id, fairway_id and stroke counts describe one player's result on that
 * hole, while PersonDataBean describes the player. person_id is the shared key between these, but
 * nothing here links them or checks them. Every accessor stores and returns values and list
 * references as given, with no copying.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The nested types implement Serializable but this outer type doesn't, so the nested beans can go
 * through Java serialization on their own while an instance of this type cannot. Both lists stay
 * null until set.
 */
public class DigitalScoreBeanTwo {

    private int tee_hole;
    private List<FairwayBean> fairway;
    private List<PersonDataBean> personData;

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean's data.
     */
    public List<PersonDataBean> getPersonData() {
        return personData;
    }

    public void setPersonData(List<PersonDataBean> personData) {
        this.personData = personData;
    }

    public List<FairwayBean> getFairway() {
        return fairway;
    }

    public void setFairway(List<FairwayBean> fairway) {
        this.fairway = fairway;
    }

    public int getTee_hole() {
        return tee_hole;
    }

    public void setTee_hole(int tee_hole) {
        this.tee_hole = tee_hole;
    }

    /**
     * One hole entry: part_num and frirways_num are text while standard is an int, and yardage
     * holds per-player entries once filled. No serialVersionUID is declared in any nested type, so
     * the JVM derives one from the class shape. Adding or removing fields therefore stops data
     * written earlier from being read back.
     */
    public static class FairwayBean implements Serializable {

        private int id;
        private String part_num;
        private String frirways_num;
        private int standard;
        private String part_name;
        private List<YardageBean> yardage;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPart_num() {
            return part_num;
        }

        public void setPart_num(String part_num) {
            this.part_num = part_num;
        }

        public String getFrirways_num() {
            return frirways_num;
        }

        public void setFrirways_num(String frirways_num) {
            this.frirways_num = frirways_num;
        }

        public int getStandard() {
            return standard;
        }

        public void setStandard(int standard) {
            this.standard = standard;
        }

        public String getPart_name() {
            return part_name;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public List<YardageBean> getYardage() {
            return yardage;
        }

        public void setYardage(List<YardageBean> yardage) {
            this.yardage = yardage;
        }

        /**
         * Pairs a person_id and an int yardage with that player's nested result. person_id appears
         * again inside fairwayData, and this code doesn't require the two to match.
         */
        public static class YardageBean implements Serializable {

            private int person_id;
            private int yardage;
            private FairwayDataBean fairwayData;
            public int getPerson_id() {
                return person_id;
            }

            public void setPerson_id(int person_id) {
                this.person_id = person_id;
            }

            public int getYardage() {
                return yardage;
            }

            public void setYardage(int yardage) {
                this.yardage = yardage;
            }

            public FairwayDataBean getFairwayData() {
                return fairwayData;
            }

            public void setFairwayData(FairwayDataBean fairwayData) {
                this.fairwayData = fairwayData;
            }

            /**
             * One player's stored result on one hole, with several ids (id, person_id, user_id,
             * fairway_id, app_id, group_id) kept as plain ints. show_pole is an int here though
             * DigitalScoreBean keeps it as text. The int fields read 0, and part_num and
             * frirways_num read null, until set.
             */
            public static class FairwayDataBean implements Serializable {

                private int id;
                private int person_id;
                private int user_id;
                private int fairway_id;
                private int app_id;
                private String part_num;
                private int standard;
                private int reality;
                private String frirways_num;
                private int group_id;
                private int fine_rod;
                private int push_rod;
                private int show_pole;
                public int getPerson_id() {
                    return person_id;
                }

                public void setPerson_id(int person_id) {
                    this.person_id = person_id;
                }

                public int getFairway_id() {
                    return fairway_id;
                }

                public void setFairway_id(int fairway_id) {
                    this.fairway_id = fairway_id;
                }

                public int getStandard() {
                    return standard;
                }

                public void setStandard(int standard) {
                    this.standard = standard;
                }

                public int getReality() {
                    return reality;
                }

                public void setReality(int reality) {
                    this.reality = reality;
                }

                public String getPart_num() {
                    return part_num;
                }

                public void setPart_num(String part_num) {
                    this.part_num = part_num;
                }

                public int getShow_pole() {
                    return show_pole;
                }

                public void setShow_pole(int show_pole) {
                    this.show_pole = show_pole;
                }

                public String getFrirways_num() {
                    return frirways_num;
                }

                public void setFrirways_num(String frirways_num) {
                    this.frirways_num = frirways_num;
                }

                public int getGroup_id() {
                    return group_id;
                }

                public void setGroup_id(int group_id) {
                    this.group_id = group_id;
                }

                public int getApp_id() {
                    return app_id;
                }

                public void setApp_id(int app_id) {
                    this.app_id = app_id;
                }


                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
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
            }
        }
    }

    /**
     * One player of the round; user_id and guest_id are separate ints, and either may stay 0 when
     * unset.
     */
    public static class PersonDataBean implements Serializable {

        private int person_id;
        private int user_id;
        private int guest_id;
        private String name;
        private String image;
        private int is_vip;
        private String tee_ground;
        /**
         * The field named isHaveScore is exposed through isHaveScore() and setHaveScore(), so
         * under JavaBeans naming the property is haveScore, not isHaveScore. It reads false until
         * set.
         */
        private boolean isHaveScore;
        public boolean isHaveScore() {
            return isHaveScore;
        }

        public void setHaveScore(boolean haveScore) {
            isHaveScore = haveScore;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getPerson_id() {
            return person_id;
        }

        public void setPerson_id(int person_id) {
            this.person_id = person_id;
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

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
