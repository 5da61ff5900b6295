// Stands in for Oracle ADF's AttributeDefImpl.
package oracle.jbo.server;

public class AttributeDefImpl {
}
