/*
 * Shows guest entries in item_previeworder rows with a role label, name, salutation and phone, and
 * registers no clicks.
 */
package com.brivavex.golf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.GuestInfo;

public class PreviewOrderAdapter extends BaseQuickAdapter<GuestInfo, BaseViewHolder> {
    public PreviewOrderAdapter() {
        super(R.layout.item_previeworder);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuestInfo item) {
        // is_appointment 0 uses 嘉宾 plus the layout position, so the third row reads 嘉宾2. 1 shows
        // 联系人, and any other value sets no text.
        switch (item.getIs_appointment()) {
            case 0:
                helper.setText(R.id.type,
                        "嘉宾"+helper.getLayoutPosition());
                break;
            case 1:
                helper.setText(R.id.type,
                        "联系人");
                break;

        }

        helper.setText(R.id.name,
                item.getName());
        // sex 1 shows 先生, and any other value, 0 included, shows 女士.
        if (item.getSex()!=1){
            helper.setText(R.id.sex,
                    "女士");
        }else {
            helper.setText(R.id.sex,
                    "先生");
        }

        helper.setText(R.id.phone,
                item.getTel());

    }
}
