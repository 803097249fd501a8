package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class TaggedProvider extends CodedValue implements ValueSupplier {
  public final int kind;
  public final Object source;

  public TaggedProvider(int i, Object obj) {
    super(0);
    this.kind = i;
    this.source = obj;
  }

  @Override
  public final Object getValue() {
    // Odd kinds 1, 3 and 5 delegate to another TaggedProvider held in source. Any kind above 5
    // returns the view model store of source. A source of the wrong type throws ClassCastException.
    switch (this.kind) {
      case 0:
        return (HomeFragment) this.source;
      case 1:
        return (ViewModelStoreOwner) ((TaggedProvider) this.source).getValue();
      case 2:
        return (MineScreen) this.source;
      case 3:
        return (ViewModelStoreOwner) ((TaggedProvider) this.source).getValue();
      case 4:
        return (RecordsFragment) this.source;
      case 5:
        return (ViewModelStoreOwner) ((TaggedProvider) this.source).getValue();
      default:
        return ((ViewModelStoreOwner) this.source).getViewModelStore();
    }
  }
}
