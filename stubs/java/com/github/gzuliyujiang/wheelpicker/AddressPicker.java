// Stand-in for AndroidPicker AddressPicker: province, city (and county) wheels read from an assets JSON file.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker extends BasePicker {
    /** Address mode 1 shows province and city; any other shows province, city and county. */
    private int levels = 3;
    private List<AddressEntity> provinces = new ArrayList<>();
    private Object[] defaults = {};
    private final NumberPicker[] wheels = new NumberPicker[3];
    @SuppressWarnings("unchecked")
    private final List<AddressEntity>[] shown = new List[3];
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    /** Reads a JSON array of {code, name, children} from assets. */
    public void setAddressMode(String assetPath, int addressMode) {
        levels = addressMode == 1 ? 2 : 3;
        try (Reader reader = new InputStreamReader(activity.getAssets().open(assetPath), StandardCharsets.UTF_8)) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<AddressEntity>>() { }.getType());
        } catch (IOException e) {
            provinces = new ArrayList<>();
        }
    }

    /** Preselects places by name. */
    public void setDefaultValue(Object province, Object city, Object county) {
        defaults = new Object[]{province, city, county};
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createBody() {
        LinearLayout body = new LinearLayout(activity);
        for (int i = 0; i < levels; i++) {
            int next = i + 1;
            wheels[i] = new NumberPicker(activity);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> fill(next));
            body.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(0);
        return body;
    }

    /** Fills the wheel of this level from the pick above it, then the wheels below. */
    private void fill(int level) {
        if (level >= levels) return;
        AddressEntity parent = level == 0 ? null : picked(level - 1);
        List<AddressEntity> list = level == 0 ? provinces : parent == null || parent.getChildren() == null
                ? Collections.emptyList() : parent.getChildren();
        shown[level] = list;
        String[] names = new String[list.size()];
        int selected = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
            if (level < defaults.length && names[i].equals(defaults[level])) selected = i;
        }
        setItems(wheels[level], names, selected);
        fill(level + 1);
    }

    private AddressEntity picked(int level) {
        return level < levels && !shown[level].isEmpty() ? shown[level].get(wheels[level].getValue()) : null;
    }

    @Override
    protected void onOk() {
        if (listener != null) listener.onAddressPicked(picked(0), picked(1), picked(2));
    }

    public interface OnAddressPickedListener {
        void onAddressPicked(AddressEntity province, AddressEntity city, AddressEntity county);
    }
}
