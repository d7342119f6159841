// Stand-in for Huawei ScanKit HmsScan: a scanned code's text.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only originalValue, unlike ScanKit's HmsScan, which also holds format and type.
 */
public class HmsScan implements Parcelable {
    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
