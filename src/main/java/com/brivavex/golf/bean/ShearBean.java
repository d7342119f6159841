package com.brivavex.golf.bean;

public class ShearBean {
}
