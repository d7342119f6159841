package com.brivavex.golf.bean;

public class TeamActivityApplyMembersBean {
}
