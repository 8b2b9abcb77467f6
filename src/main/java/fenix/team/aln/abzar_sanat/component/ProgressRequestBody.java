/*
 * OkHttp request body that streams a file in 2 KB chunks and reports progress, error and finish to
 * UploadCallbacks. writeTo runs on OkHttp's thread, so each callback is posted to the main looper.
 * Each call to writeTo streams the file again and repeats the callbacks.
 */
package fenix.team.aln.abzar_sanat.component;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;
    private File mFile;
    private UploadCallbacks mListener;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.mFile = file;
        this.mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        // A known length lets OkHttp send a Content-Length header and gives the percent its
        // denominator.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Handler handler = new Handler(Looper.getMainLooper());
        long fileLength = mFile.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        int lastPercent = -1;
        FileInputStream in = new FileInputStream(mFile);
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Multiplying before dividing keeps precision: 2048 of 10000 bytes gives 20; an
                // empty file never enters the loop, so there is no division by zero.
                final int percent = (int) (100 * uploaded / fileLength);
                // Posts only when the whole percent changes, so one upload makes at most 101
                // progress posts.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onProgressUpdate(percent);
                        }
                    });
                }
            }
        } catch (IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onError();
                }
            });
            // Rethrown so OkHttp also fails the call after onError is posted.
            throw e;
        } finally {
            in.close();
        }
        // Posted only after the whole file has been written, before any server reply.
        handler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onFinish();
            }
        });
    }
}
