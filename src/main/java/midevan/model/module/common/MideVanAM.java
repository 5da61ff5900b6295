/*
 * Declares the methods callers use to bind client, SLC, organization and period values into the
 * module's view queries and re-run them.
 */
package midevan.model.module.common;

import oracle.jbo.ApplicationModule;

public interface MideVanAM extends ApplicationModule {

    void setGlobalParameters(String p_cld_id, Integer p_slc_id, String p_org_id, Integer p_coa_id, Integer p_fy_id);


    void setBudgetCoaWiseparameters(String p_cld_id, Integer p_slc_id, String p_org_id, Integer p_coa_id,
                                            Integer p_fy_id, Integer p_mon_id);
}
