/*
 * Streams a file into an OkHttp request in fixed-size chunks. After each chunk it reports a
 * percentage, and when the write ends it tells the listener of either an error or the finish.
 */
package au.com.prirevio.businessapp.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file upload body that reports how much of the file has been written. The callbacks run on the
 * thread that writes the request, not on the main thread.
 */
public class ProgressRequestBody extends RequestBody {

    /**
     * Each read, and so each progress callback, covers at most this many bytes.
     */
    private static final int DEFAULT_BUFFER_SIZE = 2048;

    private final File mFile;
    private final UploadCallbacks mListener;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(final File file, final UploadCallbacks listener) {
        mFile = file;
        mListener = listener;
    }

    /**
     * Guessed from the file name, e.g. image/jpeg for "photo.jpg".
     */
    @Override
    public MediaType contentType() {
        String type = URLConnection.guessContentTypeFromName(mFile.getName());
        // An unknown extension falls back to a generic binary type.
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    public long contentLength() {
        // Matches the bytes that writeTo sends, so OkHttp can send a Content-Length header and not
        // use chunked transfer.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long uploaded = 0;
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // Percentage written so far: 1,000 of 4,000 bytes gives 25. The multiplication is
                // done in long, and Math.max guards the division when the length read at the start
                // is zero.
                mListener.onProgressUpdate((int) (100 * uploaded / Math.max(fileLength, 1)));
            }
        } catch (IOException e) {
            // The listener hears of the failure, and the exception is still rethrown, so the call
            // fails.
            mListener.onError();
            throw e;
        }
        // Reached only after every byte was written without an exception; it means the body was
        // sent, not that the server has answered.
        mListener.onFinish();
    }
}
