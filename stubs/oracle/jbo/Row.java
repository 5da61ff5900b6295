// Stands in for Oracle ADF's Row.
package oracle.jbo;

public interface Row {
    Object getAttribute(String name);
    void setAttribute(String name, Object value);
    Object[] getAttributeValues();
}
