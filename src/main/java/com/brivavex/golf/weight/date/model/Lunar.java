package com.brivavex.golf.weight.date.model;

/**
 * A lunar date. The calendar shows no lunar dates, so it has no fields.
 */
public class Lunar {
}
