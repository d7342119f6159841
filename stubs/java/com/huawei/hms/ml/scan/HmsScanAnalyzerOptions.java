// Stand-in for Huawei ScanKit HmsScanAnalyzerOptions: the scan settings (the entered-text scan screen reads every kind of code).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public static class Creator {
        public Creator setHmsScanTypes(int type) {
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
