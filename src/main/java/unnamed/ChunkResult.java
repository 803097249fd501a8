/*
 * Immutable holder of an integer code, a byte payload and a completion flag.
 */
package unnamed;

public final class ChunkResult {

  public final int code;
  public final byte[] payload;
  public final boolean complete;


  public ChunkResult(int code, byte[] payload, boolean complete) {
    this.code = code;
    this.payload = payload;
    this.complete = complete;
  }
}
