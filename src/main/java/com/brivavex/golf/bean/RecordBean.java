package com.brivavex.golf.bean;

public class RecordBean {
}
