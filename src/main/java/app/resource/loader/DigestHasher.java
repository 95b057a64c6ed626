package app.resource.loader;

import java.security.MessageDigest;

/**
 * Holds a {@link MessageDigest} together with a {@link yk.e_2}.
 */
public final class DigestHasher implements yk.b_2 {
  public final MessageDigest digest;
  /**
   * One hasher per instance, created up front and returned by every call to c().
   */
  public final yk.e_2 hasher = new yk.e_2();

  public DigestHasher(MessageDigest digest) {
    this.digest = digest;
  }

  @Override
  public final yk.e_2 c() {
    return hasher;
  }
}
