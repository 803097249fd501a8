/*
 * A GenericArrayType whose component type is canonicalized through Gson's type utilities. It
 * compares equal to any other GenericArrayType whose component matches under $Gson$Types.equals.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

/**
 * Implementation of the {@link GenericArrayType} interface.
 */
public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {

  public final Type componentType;

  /**
   * The component type is canonicalized before being stored.
   */
  public GenericArrayTypeImpl(Type componentType) {
    this.componentType = $Gson$Types.canonicalize(componentType);
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof GenericArrayType &&
        $Gson$Types.equals(this, (GenericArrayType) other);
  }

  @Override
  public final Type getGenericComponentType() {
    return componentType;
  }

  @Override
  public final int hashCode() {
    // The hash depends only on the component type, so equal array types share a hash.
    return componentType.hashCode();
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(componentType) + "[]";
  }
}
