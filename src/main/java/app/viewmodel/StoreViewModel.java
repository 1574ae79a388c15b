/*
 * View model whose clearing method c throws ClassCastException when the store's e() count is
 * positive. Otherwise it nulls the first f slots of the array d, zeroes f and clears b.
 */
package app.viewmodel;

import androidx.fragment.app.e0_2;
import androidx.lifecycle.Y_2;

import w.l_2;

public class StoreViewModel extends Y_2 {
  public static final e0_2 factory = new e0_2(1);

  public final l_2 store = new l_2(0);

  @Override
  public final void c() {
    l_2 entries = store;
    int size = entries.e();
    if (size > 0) {
      // any stored entry fails the expected cast
      entries.f(0);
      throw new ClassCastException();
    }
    int _size = entries.f;
    Object[] _array = entries.d;
    for (int i = 0; i < _size; ++i) {
      _array[i] = null;
    }
    entries.f = 0;
    entries.b = false;
  }
}
