/*
 * A coroutine body that uploads an audio file with metadata as a multipart POST and returns the
 * HTTP status with the parsed recognition response. create copies the captured arguments into a
 * fresh instance, and doResume performs the whole request in one step without suspending. Form
 * parts are written by VoiceUploader helpers. A missing, blank or unparsable response body gives a
 * result with a null response instead of an error, while connection and write failures are
 * rethrown.
 */
package unnamed;

import com.lorvoria.feature.voice.http.VoiceRecognizeResponse;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;

import kotlinx.coroutines.CoroutineScope;

public final class VoiceUploadTask extends UnboxedSuspendLambda implements OptionClickHandler {
  public final String url;
  public final VoiceUploader uploader;
  public final UploadMetadata metadata;
  public final File audioFile;

  public VoiceUploadTask(String url, VoiceUploader uploader, UploadMetadata metadata, File file, Continuation continuation) {
    // Arity 2 corresponds to the scope and the continuation that invoke receives.
    super(2, continuation);
    this.url = url;
    this.uploader = uploader;
    this.metadata = metadata;
    this.audioFile = file;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    // Each invocation runs on a new instance built by create, and the scope itself is not used by
    // the body.
    return ((VoiceUploadTask) this.create(scope, (Continuation) p2)).doResume(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    UploadMetadata metadata = this.metadata;
    File audioFile = this.audioFile;
    return new VoiceUploadTask(this.url, this.uploader, metadata, audioFile, completion);
  }

  @Override
  public final Object doResume(Object result) {
    File audioFile;
    UploadResult uploadResult;
    Object parsed;
    VoiceUploader uploader;
    try {
      uploader = this.uploader;
      // Rethrows if the coroutine was resumed with a failure, before any request is made.
      ResultKt.throwOnFailure(result);
      // A random boundary per request makes it unlikely that the separator appears inside the file
      // bytes.
      String boundary = "LorvoRia-" + UUID.randomUUID();
      URL url = new URL(this.url);
      URLConnection urlConnection = url.openConnection();
      urlConnection.getClass();
      HttpURLConnection connection = (HttpURLConnection) urlConnection;
      connection.setRequestMethod("POST");
      // Timeouts are in milliseconds: 10 s to connect and 60 s to read the response.
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(60000);
      connection.setDoOutput(true);
      connection.setUseCaches(false);
      connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
      connection.setRequestProperty("Accept", "application/json");
      try {
        OutputStream output = connection.getOutputStream();
        UploadMetadata metadata = this.metadata;
        audioFile = this.audioFile;
        try {
          output.getClass();
          // Parts are written in order: three text fields, then the file, then the closing
          // boundary with a trailing -- that ends the multipart body.
          VoiceUploader.writeField(uploader, output, boundary, "platform", "android");
          VoiceUploader.writeField(uploader, output, boundary, "appVersion", metadata.appVersion);
          VoiceUploader.writeField(uploader, output, boundary, "timezone", metadata.timezone);
          VoiceUploader.writeFile(uploader, output, boundary, audioFile);
          VoiceUploader.writeText(output, "--" + boundary + "--\r\n");
        } catch (Throwable t) {
          // Close the stream, keeping the write failure as the thrown error
          CloseableKt.closeFinally(output, t);
          throw t;
        }
        // The body must be fully written and closed before getResponseCode, which completes the
        // request and waits for the reply.
        output.close();
        int responseCode = connection.getResponseCode();
        String bodyString = VoiceUploader.readResponseBody(uploader, connection, responseCode);
        // A blank body is treated like no body, so no parse is attempted.
        String responseJson = StringChecks.isNullOrBlank(bodyString) ? null : bodyString;
        VoiceRecognizeResponse response = null;
        if (responseJson != null) {
          try {
            // A parse failure becomes a ParseError and then a null response instead of failing the
            // upload, so the caller still gets the status code.
            parsed = (VoiceRecognizeResponse) uploader.responseAdapter.fromJson(responseJson);
          } catch (Throwable t) {
            parsed = new ParseError(t);
          }
          if (!(parsed instanceof ParseError)) {
            response = (VoiceRecognizeResponse) parsed;
          }
        }
        uploadResult = new UploadResult(responseCode, response);
      } finally {
        // Disconnect runs whether the request succeeded or threw.
        connection.disconnect();
      }
      return uploadResult;
    } catch (Throwable throwable) {
      // The throwable is rethrown unchanged, checked exceptions included, even though doResume
      // declares none.
      throw rethrowUnchecked(throwable);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
