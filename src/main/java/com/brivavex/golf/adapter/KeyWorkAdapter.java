/*
 * Lists people from a keyword search as rows of name, phone and salutation, with taps on the name
 * area reported through the base adapter's child-click mechanism. A static helper builds a copy of
 * a string with every occurrence of a keyword coloured red.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.ScreenBookBean;

public class KeyWorkAdapter extends BaseQuickAdapter<ScreenBookBean, BaseViewHolder> {
    private String mKeyword;
    private int num;

    public KeyWorkAdapter() {
        super(R.layout.item_key_work_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenBookBean item) {
        TextView keyWord = helper.getView(R.id.key_word);
        TextView tv_phone = helper.getView(R.id.key_phone);
        keyWord.setText(item.getName());
        tv_phone.setText(item.getTel());
        // A sex of 0 shows 女士 and any other value shows 先生.
        if(item.getSex()==0) {
            helper.setText(R.id.sex, "女士");
        }else {
            helper.setText(R.id.sex, "先生");
        }
        // Registers ll_name so a tap on it reaches the item child click listener set on this
        // adapter.
        helper.addOnClickListener(R.id.ll_name);

    }

    public void setConLength(int num, String keyword) {
        this.num = num;
        this.mKeyword = keyword;
    }
    /**
     * Scans the remaining text for the keyword, colours the match by offsetting it with start,
     * then cuts the text after the match and repeats, so matches never overlap. For target "abab"
     * and keyword "ab" it colours [0,2), then [2,4), then stops on the empty remainder. An empty
     * keyword returns the text uncoloured.
     */
    public static CharSequence getHighLightText(Context context, String target, String keyword) {

        SpannableStringBuilder spannableString = new SpannableStringBuilder(target);
        if (!keyword.isEmpty()) {
            int length;
            int flag;
            int start = 0;
            int index = 0;
            do {
                index = target.indexOf(keyword);
                if (index >= 0) {
                    // Despite the name this is the match's end offset within the remaining text,
                    // index plus the keyword length.
                    length = keyword.length() + index;
                    ForegroundColorSpan foregroundColorSpan =
                            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red));
                    spannableString.setSpan(foregroundColorSpan, start + index, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start += length;
                    target = target.substring(length);
                }
                // Stops once no match is found or the remainder is empty, since an empty remainder
                // cannot hold another match.
                flag = index >= 0 && target.length() > 0 ? 1 : 0;
            } while (flag == 1);

        }

        return spannableString;



    }


}
