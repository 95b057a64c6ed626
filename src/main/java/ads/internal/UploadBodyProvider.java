package ads.internal;

import dramerex.rm2;

import http.UploadBody;

import java.io.IOException;

import org.chromium.net.UploadDataProvider;

/**
 * Factory to create an UploadDataProvider to upload a request body of definite length
 * up to 1048576 bytes.
 */
public final class UploadBodyProvider implements  UploadProviderFactory {
  @Override
  public final UploadDataProvider createProvider(UploadBody requestBody, int maxBodyBytes)
      throws IOException {
    long contentLength = requestBody.contentLength();
    // A negative length is not definite and is rejected. The bound is inclusive: exactly 1048576
    // bytes (1 MiB) passes and 1048577 throws.
    if (contentLength < 0L || contentLength > 1048576L) {
      throw new IOException(
          TextJoiner.join(
              "Expected definite length less than 1048576but got ", contentLength));
    }
    return new rm2(contentLength, requestBody);
  }
}
