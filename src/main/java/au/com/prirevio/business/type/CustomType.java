/*
 * Declares the one custom scalar, ID, and maps its type name to java.lang.String.
 */
package au.com.prirevio.business.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  }
}
