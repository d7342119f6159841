/*
 * Declaration order fixes the ordinals: UN_CHECK is 0 and RETURN is 4.
 */
package com.brivavex.golf.ui.home.team.enums

/**
 * 报名活动的交通方式
 */
enum class TrafficType {
    UN_CHECK, SELF_DRIVING, FOLLOW, SINGLE, RETURN
}
