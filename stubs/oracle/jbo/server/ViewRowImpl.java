// Stands in for Oracle ADF's ViewRowImpl.
package oracle.jbo.server;

import oracle.jbo.Row;

public class ViewRowImpl implements Row {
    ViewObjectImpl viewObject;
    Object[] values;

    public Object getAttribute(String name) {
        try {
            return getAttrInvokeAccessor(viewObject.names.indexOf(name), null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setAttribute(String name, Object value) {
        try {
            setAttrInvokeAccessor(viewObject.names.indexOf(name), value, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object[] getAttributeValues() {
        return values;
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    protected Object getAttributeInternal(int index) {
        if (index < values.length)
            return values[index];
        ViewObjectImpl accessor = viewObject.module.viewObjects.get(viewObject.accessors.get(index - values.length));
        accessor.executeQuery();
        return accessor;
    }

    /**
     * Stores the value with no validation or change tracking, unlike ADF.
     */
    protected void setAttributeInternal(int index, Object value) {
        values[index] = value;
    }
}
