/*
 * Attaches a TextWatcher to an EditText that keeps typed numbers within a range and trims
 * decimals. onTextChanged checks each non-empty text and, on rejection, restores the last accepted
 * text, and afterTextChanged then cuts the decimal part. beforeText is one static field shared by
 * every watched EditText, so it holds the latest non-empty text seen by any of them.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditextInput {
    public static String beforeText;

    /**
     * Keeps the number between minValue and MaxValue. A value below minValue stays while one more
     * digit could still bring it into range (10 times it is at most MaxValue). Other out-of-range
     * input reverts to the last accepted text, or to empty if none was accepted yet.
     */
    public static void inputWatch(EditText editt2, Context context, double MaxValue, int minValue) {

        editt2.addTextChangedListener(new TextWatcher() {
            // Last accepted text of this EditText. It stays null until a value passes the range
            // check.
            String data;
            int lengthValue = 0;
            int location = 0;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                //第一次输入点
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (!s.toString().equals(beforeText)) {
                    if (s.toString().equals(".")) {
                        //输入第一个数字是.的情况，此时输入区域不显示
                        return;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    beforeText = s.toString();

                    if (s.toString().contains("..") || s.toString().contains("...")){
                        ToastUtils.show(context,"请输入正确数字");
                        return;
                    }
                    double value;
                    try {
                        value = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Example with minValue 10 and MaxValue 100: "5" passes because 50 is at most
                    // 100, "150" fails and reverts, and "0.5" passes because 5 is at most 100.
                    if (value<=MaxValue&&(value>=minValue||value*10<=MaxValue)){
                        System.out.print("OK!");
                        if (s!=null){
                            data = s.toString();
                        }

                    }else {
                        ToastUtils.show(context, "请输入范围在" + minValue + "-" + MaxValue + "之间");
                        // setText fires this watcher again with the restored text, which passes
                        // because it was accepted before.
                        editt2.setText(data);
                        editt2.setSelection(data == null ? 0 : data.length());

                    }
                }



            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                //小数点后2位小数限制
                int posDot = str.indexOf(".");
                if (posDot<0)
                    return;
                // A leading dot is removed, so the text never starts with ".".
                if (posDot==0) {
                    s.delete(posDot, posDot+1);
                    return;
                }
                // Deletes the second digit after the point, keeping at most one: "1.23" becomes
                // "1.2". The delete fires the watcher again on the shorter text.
                if (str.length()-posDot-1>1){
                    s.delete(posDot+2,posDot+3);

                }

            }
        });


    }


}
