package com.brivavex.golf.presenter;

/**
 * 教学视频
 */
public class TeachVideoPresenter{
}
