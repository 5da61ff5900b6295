/*
 * Exposes the application module's view object instances and view link by name. It also refreshes
 * two of those view objects by binding caller-supplied values into their named where-clause
 * parameters and re-running their queries. setGlobalParameters is the combined entry point: it
 * refreshes BudgetCoaWise1 with client, SLC and organization values and LovFyId1 with client and
 * organization values.
 */
package midevan.model.module;

import midevan.model.module.common.MideVanAM;

import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;

public class MideVanAMImpl extends ApplicationModuleImpl implements MideVanAM {
  
  /**
   * This is the default constructor.
   */
  public MideVanAMImpl() {
  }

    public ViewObjectImpl getBudgetCoaWise1() {
        return (ViewObjectImpl) findViewObject("BudgetCoaWise1");
    }

    public ViewObjectImpl getLovFyId1() {
        return (ViewObjectImpl) findViewObject("LovFyId1");
    }

    public ViewObjectImpl getLovCoaId1() {
        return (ViewObjectImpl) findViewObject("LovCoaId1");
    }

    public ViewObjectImpl getBudgetCcWise1() {
        return (ViewObjectImpl) findViewObject("BudgetCcWise1");
    }

    public ViewObjectImpl getLovMonthVO() {
        return (ViewObjectImpl) findViewObject("LovMonthVO");
    }

    public ViewLinkImpl getBudgetCoaToBudgetCCVL1() {
        return (ViewLinkImpl) findViewLink("BudgetCoaToBudgetCCVL1");
    }

    @Override
    public void setGlobalParameters(String p_cld_id, Integer p_slc_id, String p_org_id, Integer p_coa_id, Integer p_fy_id) {
        // Passes null for the fiscal-year and month arguments, so BindFyId and BindMonId are bound
        // to null for this query.
        this.setBudgetCoaWiseparameters(p_cld_id, p_slc_id, p_org_id, null,null,null);
        this.setLovFyIdParameters(p_cld_id, p_org_id,null,null,null);
    }

    @Override
    public void setBudgetCoaWiseparameters(String p_cld_id, Integer p_slc_id, String p_org_id, Integer p_coa_id,
                                            Integer p_fy_id, Integer p_mon_id) {

        // All five binds must be set before executeQuery, because the query runs with whatever
        // values the binds hold at that moment.
        ViewObject vo = getBudgetCoaWise1();
        vo.setNamedWhereClauseParam("BindCldId", p_cld_id);
        vo.setNamedWhereClauseParam("BindSlcId", p_slc_id);
        vo.setNamedWhereClauseParam("BindOrgId", p_org_id);
        vo.setNamedWhereClauseParam("BindFyId", p_fy_id);
        vo.setNamedWhereClauseParam("BindMonId", p_mon_id);
        vo.executeQuery();

    }

    public void setLovFyIdParameters(String p_cld_id, String p_org_id, Integer p_coa_id, Integer p_fy_id,
                                     Integer p_mon_id) {
        // Binds only BindCldId and BindOrgId, then re-executes so the fiscal-year list reflects
        // the current client and organization.
        ViewObject vo = getLovFyId1();
        vo.setNamedWhereClauseParam("BindCldId", p_cld_id);
        vo.setNamedWhereClauseParam("BindOrgId", p_org_id);
        vo.executeQuery();
    }

    
    public ViewObjectImpl getSearchVO() {
        return (ViewObjectImpl) findViewObject("SearchVO");
    }
}
