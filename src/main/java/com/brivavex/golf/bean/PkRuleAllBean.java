/*
 * Holds a list of RuleBean entries. Each entry has an id, status, pk_id and app_id, plus an
 * OtherBean with an int yield_score and a score typed as Object.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class PkRuleAllBean {
    private List<RuleBean> rule;

    public List<RuleBean> getRule() {
        return rule;
    }

    public static class RuleBean {
        private int id;
        private int status;
        private int pk_id;
        private int app_id;
        /**
         * other starts null, so check it before reading yield_score or score.
         */
        private OtherBean other;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getPk_id() {
            return pk_id;
        }

        public int getApp_id() {
            return app_id;
        }

        public OtherBean getOther() {
            return other;
        }

        public static class OtherBean {
            private int yield_score;
            /**
             * score is typed Object, so its runtime type depends on what was assigned; check it
             * with instanceof before casting.
             */
            private Object score;

            public int getYield_score() {
                return yield_score;
            }

            public Object getScore() {
                return score;
            }
        }
    }
}
