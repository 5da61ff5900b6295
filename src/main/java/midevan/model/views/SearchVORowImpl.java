/*
 * Row class whose attributes are read and written by index through a nested enum, where each
 * constant maps one attribute index to its typed getter and setter. The framework's generic
 * accessor hooks route any index inside the enum's range to that constant, so typed getters and
 * generic attribute access return the same value. The organization and client getters first
 * consult page-flow-scope EL values and fall back to the stored attribute only when those resolve
 * to null. Two further attributes hold row sets for fiscal-year and month lists.
 */
package midevan.model.views;

import javax.el.ELContext;
import javax.el.ValueExpression;

import oracle.adf.share.ADFContext;
import oracle.jbo.RowSet;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class SearchVORowImpl extends ViewRowImpl {


    /**
     * Attribute index equals firstIndex plus the constant's ordinal, so with firstIndex 0, MonId
     * is 0 and LovMonthVO is 5; reordering or inserting constants shifts every index.
     */
    public enum AttributesEnum {
        MonId { 
            @Override public Object get(SearchVORowImpl obj) {return obj.getMonId();}
            @Override public void put(SearchVORowImpl obj, Object value) { obj.setMonId((Integer)value); }
        }
        ,
        FyId { 
            @Override public Object get(SearchVORowImpl obj) {return obj.getFyId();}
            @Override public void put(SearchVORowImpl obj, Object value) { obj.setFyId((Integer)value); }
        }
        ,
        OrgId { 
            @Override public Object get(SearchVORowImpl obj) {return obj.getOrgId();}
            @Override public void put(SearchVORowImpl obj, Object value) { obj.setOrgId((String)value); }
        }
        ,
        CldId { 
            @Override public Object get(SearchVORowImpl obj) {return obj.getCldId();}
            @Override public void put(SearchVORowImpl obj, Object value) { obj.setCldId((String)value); }
        }
        ,
        LovFyIdVO { 
            @Override public Object get(SearchVORowImpl obj) {return obj.getLovFyIdVO();}
            // No public setter exists for this row-set attribute, so the value is stored directly
            // at its index.
            @Override public void put(SearchVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        }
        ,
        LovMonthVO { 
            @Override public Object get(SearchVORowImpl obj) {return obj.getLovMonthVO();}
            @Override public void put(SearchVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        }
        ;
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(SearchVORowImpl object);
        public abstract void put(SearchVORowImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        /**
         * Caches values() because each call to it allocates a fresh array, and accessor dispatch
         * calls this on every generic get and set.
         */
        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }


    /**
     * Resolved once at class initialization from the enum, so these constants always match the
     * enum order.
     */
    public static final int MONID = AttributesEnum.MonId.index();


    public Integer getMonId() {
        return (Integer)getAttributeInternal(MONID);
    }

    public void setMonId(Integer value) {
        setAttributeInternal(MONID, value);
    }


    public static final int FYID = AttributesEnum.FyId.index();


    public Integer getFyId() {
        return (Integer)getAttributeInternal(FYID);
    }

    public void setFyId(Integer value) {
        setAttributeInternal(FYID, value);
    }


    public static final int ORGID = AttributesEnum.OrgId.index();


    public String getOrgId() {
        // A non-null page-flow-scope value wins over the stored attribute; the expression is
        // evaluated twice, once for the test and once for the result.
        if (resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}")!= null)
            return resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString();
        else
        return  (String)getAttributeInternal(ORGID);
    }

    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }
    
    public String getCldId() {
        if (resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}")!= null)
            return resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString();
        else
        return (String)getAttributeInternal(CLDID);
    }

    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }


    public static final int CLDID = AttributesEnum.CldId.index();

    /**
     * This is the default constructor.
     */
    public SearchVORowImpl() {
    }


    public static final int LOVFYIDVO = AttributesEnum.LovFyIdVO.index();


    public static final int LOVMONTHVO = AttributesEnum.LovMonthVO.index();


    public RowSet getLovFyIdVO() {
        return (RowSet)getAttributeInternal(LOVFYIDVO);
    }




    public RowSet getLovMonthVO() {
        return (RowSet)getAttributeInternal(LOVMONTHVO);
    }

    /**
     * @param index the index identifying the attribute
     * @return the attribute Object
     */
    @Override
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Range check against [0, 6): for example, index 4 maps to staticValues()[4], LovFyIdVO,
        // whose get calls getLovFyIdVO; indexes outside the range fall through to the superclass.
        if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * @param index the index identifying the attribute
     * @param value the new attribute value
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
            // Returns right after dispatch so the superclass setter is not also invoked for the
            // same index.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
    // Resolves an EL expression and returns its value as a string, or null if it has no value.
    public Object resolvEl(String data) {
        // Takes the EL context and expression factory from the current ADF context, so the
        // expression sees that context's scopes such as pageFlowScope.
        ADFContext adfCtx = ADFContext.getCurrent();
        ELContext elContext = adfCtx.getELContext();
        ValueExpression valueExp =
            adfCtx.getExpressionFactory().createValueExpression(elContext,
                                                               data,
                                                               Object.class);
        Object value = valueExp.getValue(elContext);
        // The declared return type is Object, but any non-null result is a String.
        return value != null ? value.toString() : null;
    }
}
