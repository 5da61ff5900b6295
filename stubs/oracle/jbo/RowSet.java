// Stands in for Oracle ADF's RowSet.
package oracle.jbo;

public interface RowSet {
    void executeQuery();
    Row[] getAllRowsInRange();
    void setCurrentRow(Row row);
}
