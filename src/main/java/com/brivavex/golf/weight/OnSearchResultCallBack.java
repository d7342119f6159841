package com.brivavex.golf.weight;

import android.widget.EditText;

import com.brivavex.golf.bean.ScreenBookBean;

import java.util.List;

/**
 * Receives the users found for the phone number typed into an EditText.
 */
public interface OnSearchResultCallBack {
    void onSearchResultSuccess(List<ScreenBookBean> list, EditText editText);
}
