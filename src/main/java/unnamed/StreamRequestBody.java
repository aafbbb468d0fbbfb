package unnamed;

import com.bravelio.sprk.util.ServerManager;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import timber.log.Timber;

/**
 * An upload part read from a stream, reporting progress in percent to its listener as it is
 * written (as the com twin ServerManager does). kind only records which upload built it: 0 a new
 * program's media, 1 an answer's media, 2 an updated program's media.
 */
public final class StreamRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final InputStream stream;
    public final ServerManager.ServerUploadListener listener;
    public final byte kind;

    public StreamRequestBody(MediaType mediaType, InputStream stream, ServerManager.ServerUploadListener listener, byte kind) {
        this.mediaType = mediaType;
        this.stream = stream;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() throws IOException {
        return stream.available();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedOutputStream out = new BufferedOutputStream(sink.outputStream());
        int fileSize = stream.available();
        int totalRead = 0;
        byte[] buff = new byte[2048];
        try {
            int read;
            while ((read = stream.read(buff, 0, buff.length)) != -1) {
                totalRead += read;
                out.write(buff, 0, read);
                out.flush();
                if (listener != null) {
                    listener.onProgress((int) (((float) totalRead / fileSize) * 100));
                }
            }
        } catch (IOException e) {
            Timber.e(e, "Error transferring media");
            throw e;
        } finally {
            stream.close();
        }
    }
}
