/*
 * Wraps a SqliteCursor and forwards every call to it unchanged, except close. Closing the wrapper
 * resets the wrapped statement and clears its bindings instead of closing it, so the delegate
 * stays open after the wrapper is closed.
 */
package unnamed;

public final class ForwardingSqliteProgram implements SqliteCursor {

  public final SqliteCursor delegate;

  public ForwardingSqliteProgram(SqliteCursor delegate) {this.delegate = delegate;}

  @Override
  public void bindDouble(int index, double v) {
    delegate.bindDouble(index, v);
  }

  @Override
  public void bindLong(int index, long v) {
    delegate.bindLong(index, v);
  }

  @Override
  public void bindNull(int index) {
    delegate.bindNull(index);
  }

  @Override
  public void bindString(String s, int i) {
    // Unlike the other bind methods, bindString takes the string first and the index second, and
    // passes them on in that order.
    delegate.bindString(s, i);
  }

  @Override
  public void clearBindings() {
    delegate.clearBindings();
  }

  @Override
  public void close() {
    // delegate.close() is never called here. reset runs before clearBindings, which leaves the
    // delegate open with no bound values.
    SqliteCursor d = delegate;
    d.reset();
    d.clearBindings();
  }

  @Override
  public int getColumnCount() {
    return delegate.getColumnCount();
  }

  @Override
  public String getColumnName(int index) {
    return delegate.getColumnName(index);
  }

  @Override
  public double getDouble(int index) {
    return delegate.getDouble(index);
  }

  @Override
  public long getLong(int index) {
    return delegate.getLong(index);
  }

  @Override
  public String getString(int index) {
    return delegate.getString(index);
  }

  @Override
  public boolean isNull(int index) {
    return delegate.isNull(index);
  }

  @Override
  public boolean isOpen() {
    return delegate.isOpen();
  }

  @Override
  public boolean isReady() {
    return delegate.isReady();
  }

  @Override
  public void reset() {
    delegate.reset();
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    delegate.bindBlob(index, value);
  }

  @Override
  public void bindText(int index, String value) {
    delegate.bindText(index, value);
  }

  @Override
  public byte[] getBlob(int index) {
    return delegate.getBlob(index);
  }

  @Override
  public String getText(int index) {
    return delegate.getText(index);
  }

  @Override
  public int getColumnType(int index) {
    return delegate.getColumnType(index);
  }

  @Override
  public boolean step() {
    return delegate.step();
  }
}
