// Stands in for the internet_speed_testing library's ProgressionModel (com.example.internet_speed_testing), which no registry serves.
package com.example.internet_speed_testing;

import java.math.BigDecimal;

/** Where one speed test run stands: speeds in bits per second, progress in percent. */
public class ProgressionModel {

    private final BigDecimal downloadSpeed;
    private final BigDecimal uploadSpeed;
    private final float progressTotal;

    ProgressionModel(BigDecimal downloadSpeed, BigDecimal uploadSpeed, float progressTotal) {
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        this.progressTotal = progressTotal;
    }

    public BigDecimal getDownloadSpeed() {
        return downloadSpeed;
    }

    public BigDecimal getUploadSpeed() {
        return uploadSpeed;
    }

    public float getProgressTotal() {
        return progressTotal;
    }
}
