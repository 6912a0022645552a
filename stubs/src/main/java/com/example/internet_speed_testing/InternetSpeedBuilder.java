// Stands in for the internet_speed_testing library's InternetSpeedBuilder (com.example.internet_speed_testing), which no registry serves.
package com.example.internet_speed_testing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures the download speed from the address it is given: each of the given number of runs
 * downloads it once on a worker thread and reports, on the main thread, the bits per second so far
 * and how far it got (by the response's length; 100 when the download ends). Uploads aren't
 * measured: the upload speed is always zero.
 */
public class InternetSpeedBuilder {

    public interface OnEventInternetSpeedListener {
        void onDownloadProgress(int count, ProgressionModel progressModel);

        void onUploadProgress(int count, ProgressionModel progressModel);

        void onTotalProgress(int count, ProgressionModel progressModel);
    }

    private static final int TIMEOUT_MS = 15000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnEventInternetSpeedListener listener;

    public InternetSpeedBuilder(Context context) {
    }

    public void setOnEventInternetSpeedListener(OnEventInternetSpeedListener listener) {
        this.listener = listener;
    }

    public void start(final String url, final int times) {
        Thread worker = new Thread(() -> {
            for (int count = 0; count < times; count++) {
                download(url, count);
            }
        }, "internet-speed-test");
        worker.setDaemon(true);
        worker.start();
    }

    private void download(String address, int count) {
        HttpURLConnection connection = null;
        long started = System.nanoTime();
        long received = 0;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    received += read;
                    if (length > 0 && received < length) {
                        report(count, received, started, 100f * received / length);
                    }
                }
            }
            report(count, received, started, 100f);
        } catch (IOException e) {
            // a failed download reports no completion; the caller's own timeout decides
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void report(final int count, long bytes, long startedNanos, float percent) {
        long nanos = Math.max(1, System.nanoTime() - startedNanos);
        final ProgressionModel model = new ProgressionModel(
                BigDecimal.valueOf(bytes * 8L).multiply(BigDecimal.valueOf(1_000_000_000L))
                        .divide(BigDecimal.valueOf(nanos), 0, RoundingMode.DOWN),
                BigDecimal.ZERO, percent);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onDownloadProgress(count, model);
                listener.onTotalProgress(count, model);
            }
        });
    }
}
