// Stands in for Oracle ADF's ViewObject.
package oracle.jbo;

public interface ViewObject extends RowSet {
    void setNamedWhereClauseParam(String name, Object value);
    Row createRow();
}
