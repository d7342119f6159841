/*
 * Describes one order in five sections: order_info holds the header, coupons_info holds a count
 * and a coupon list, and three more sections give payment breakdowns. myself_order_info holds shop
 * groups for a single golfer directly. pay_behalf_order_info and payer_order_info each hold a list
 * of named people, and each person has their own shop groups. Every shop group holds goods lines
 * made of a name, a count and a price, and callers walk section, person, shop group and goods line
 * in that order.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class SlipInfoBean {
    /**
     * Any of the five section fields may be null; the getters return them directly with no
     * default, so check each level before descending.
     */
    private OrderInfoBean order_info;
    private CouponsInfoBean coupons_info;
    private MyselfOrderInfoBean myself_order_info;
    private PayBehalfOrderInfoBean pay_behalf_order_info;
    private PayerOrderInfoBean payer_order_info;

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public CouponsInfoBean getCoupons_info() {
        return coupons_info;
    }

    public MyselfOrderInfoBean getMyself_order_info() {
        return myself_order_info;
    }

    public PayBehalfOrderInfoBean getPay_behalf_order_info() {
        return pay_behalf_order_info;
    }

    public PayerOrderInfoBean getPayer_order_info() {
        return payer_order_info;
    }

    /**
     * Header for the order; order_type and count_price are text, and status is a raw int code with
     * no mapping here.
     */
    public static class OrderInfoBean {
        private String order_num;
        private String time;
        private String client_name;
        private String order_type;
        /**
         * count_price is a String, so a total such as "12.50" must be parsed, for example with new
         * BigDecimal("12.50"), before arithmetic.
         */
        private String count_price;
        private int status;

        public String getOrder_num() {
            return order_num;
        }

        public String getTime() {
            return time;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getCount_price() {
            return count_price;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * count is stored apart from coupon_data, so it need not equal coupon_data.size(); use the
     * list itself when iterating.
     */
    public static class CouponsInfoBean {
        private int count;
        private List<CouponDataBean> coupon_data;

        public int getCount() {
            return count;
        }

        public List<CouponDataBean> getCoupon_data() {
            return coupon_data;
        }

        public static class CouponDataBean {
            private String name;
            /**
             * amount is text, while num is an int count of that coupon.
             */
            private String amount;
            private int num;

            public String getName() {
                return name;
            }

            public String getAmount() {
                return amount;
            }

            public int getNum() {
                return num;
            }
        }
    }

    /**
     * Unlike the other two breakdowns, this one has no per-person list: golfer_name and passport
     * sit here, and order_list holds shop groups directly.
     */
    public static class MyselfOrderInfoBean {
        private String golfer_name;
        private String passport;
        private String count_price;
        private List<OrderListBean> order_list;

        public String getGolfer_name() {
            return golfer_name;
        }

        public String getPassport() {
            return passport;
        }

        public String getCount_price() {
            return count_price;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        /**
         * One shop group: shop_name plus its list of goods lines, which starts null.
         */
        public static class OrderListBean {
            private String shop_name;
            private List<ShopListBean> shop_list;

            public String getShop_name() {
                return shop_name;
            }

            public List<ShopListBean> getShop_list() {
                return shop_list;
            }

            /**
             * goods_num is an int but goods_price is text, so a line total needs parsing first: 2
             * items at "30.00" gives 2 × 30.00 = 60.00.
             */
            public static class ShopListBean {
                private String goods_name;
                private int goods_num;
                private String goods_price;

                public String getGoods_name() {
                    return goods_name;
                }

                public int getGoods_num() {
                    return goods_num;
                }

                public String getGoods_price() {
                    return goods_price;
                }
            }
        }
    }

    /**
     * Adds one level over MyselfOrderInfoBean: data lists people by name, and each person holds
     * their own shop groups and goods lines.
     */
    public static class PayBehalfOrderInfoBean {
        private String count_price;
        private List<DataBean> data;

        public String getCount_price() {
            return count_price;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String name;
            private List<OrderListBeanX> order_list;

            public String getName() {
                return name;
            }

            public List<OrderListBeanX> getOrder_list() {
                return order_list;
            }

            /**
             * OrderListBeanX and ShopListBeanX have the same fields as OrderListBean and
             * ShopListBean but are separate types, so code written for one cannot take the other
             * without copying the values across.
             */
            public static class OrderListBeanX {
                private String shop_name;
                private List<ShopListBeanX> shop_list;

                public String getShop_name() {
                    return shop_name;
                }

                public List<ShopListBeanX> getShop_list() {
                    return shop_list;
                }

                public static class ShopListBeanX {
                    private String goods_name;
                    private int goods_num;
                    private String goods_price;

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public int getGoods_num() {
                        return goods_num;
                    }

                    public String getGoods_price() {
                        return goods_price;
                    }
                }
            }
        }
    }

    /**
     * Same shape as PayBehalfOrderInfoBean but built from its own types (DataBeanX,
     * OrderListBeanXX, ShopListBeanXX), so a helper shared by both breakdowns needs a common
     * interface or a conversion.
     */
    public static class PayerOrderInfoBean {
        private String count_price;
        private List<DataBeanX> data;

        public String getCount_price() {
            return count_price;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {
            private String name;
            private List<OrderListBeanXX> order_list;

            public String getName() {
                return name;
            }

            public List<OrderListBeanXX> getOrder_list() {
                return order_list;
            }

            public static class OrderListBeanXX {
                private String shop_name;
                private List<ShopListBeanXX> shop_list;

                public String getShop_name() {
                    return shop_name;
                }

                public List<ShopListBeanXX> getShop_list() {
                    return shop_list;
                }

                /**
                 * This is the third copy of the goods line shape; a change to the goods fields has
                 * to be made in all three ShopList types to keep them alike.
                 */
                public static class ShopListBeanXX {
                    private String goods_name;
                    private int goods_num;
                    private String goods_price;

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public int getGoods_num() {
                        return goods_num;
                    }

                    public String getGoods_price() {
                        return goods_price;
                    }
                }
            }
        }
    }
}
