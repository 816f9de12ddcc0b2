package app.options;

import f3.b_2;
import app.options.f_2;
import app.options.g_2;
import n.a_2;

import java.security.MessageDigest;

/**
 * Stores typed option values and feeds each of them into a message digest.
 */
public final class Options implements f_2 {
  private final a_2<g_2<?>, Object> values = new b_2<>();

  /**
   * The unchecked cast holds because set() only stores a value of type T under a g_2<T> key.
   */
  private static <T> void updateOption(g_2<T> option, Object value,
      MessageDigest messageDigest) {
    @SuppressWarnings("unchecked")
    T castedValue = (T) value;
    option.g(castedValue, messageDigest);
  }

  @Override
  public void b(MessageDigest messageDigest) {
    // Entries are fed by index, so the digest follows the order in which values keeps them.
    for (int i = 0; i < values.size(); i++) {
      g_2<?> option = values.l(i);
      Object optionValue = values.p(i);
      updateOption(option, optionValue, messageDigest);
    }
  }

  public <T> T get(g_2<T> option) {
    // Uses containsKey rather than a null check, so an explicit null from set() is returned
    // instead of option.c().
    return values.containsKey(option) ? (T) values.get(option) : option.c();
  }

  public void putAll(Options newOptions) {
    values.m(newOptions.values);
  }

  public <T> Options set(g_2<T> option, T value) {
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof Options) {
      Options otherOptions = (Options) other;
      // Two Options are equal exactly when their stored option values are equal.
      return values.equals(otherOptions.values);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
