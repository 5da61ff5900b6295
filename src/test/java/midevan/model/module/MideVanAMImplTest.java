/*
 * Checks the budget module against fixed expected data. It covers which budget ids the global and
 * year/month parameters select, which cost centres follow from the current budget row, the COA
 * list, and how the search row resolves CldId and OrgId. JUnit builds a fresh module in the am
 * field for each test. The page flow scope, though, is one shared static map, so a test that fills
 * it must empty it again.
 */
package midevan.model.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Map;

import oracle.adf.share.ADFContext;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

import org.junit.Test;

public class MideVanAMImplTest {
    private final MideVanAMImpl am = new MideVanAMImpl();

    /**
     * Joins one attribute over all fetched rows, with a space after each value. An empty row set
     * gives "", a null value prints as "null", and a non-RowSet argument throws
     * ClassCastException.
     */
    private static String column(Object rows, String name) {
        String values = "";
        for (Row row : ((RowSet) rows).getAllRowsInRange())
            values += row.getAttribute(name) + " ";
        return values;
    }

    @Test
    public void createFindsTheViewLink() {
        assertNotNull(am.getBudgetCoaToBudgetCCVL1());
    }

    @Test
    public void globalParametersSelectOnlyTheClientSlcAndOrganisation() {
        am.setGlobalParameters("C1", 1, "O1", null, null);
        assertEquals("1 2 3 ", column(am.getBudgetCoaWise1(), "BgtId"));
    }

    @Test
    public void budgetNarrowsToYearAndMonth() {
        am.setBudgetCoaWiseparameters("C1", 1, "O1", null, 2025, 1);
        assertEquals("1 ", column(am.getBudgetCoaWise1(), "BgtId"));
    }

    @Test
    public void currentBudgetRowGivesItsCostCentres() {
        am.setGlobalParameters("C1", 1, "O1", null, null);
        // The first budget here is BgtId 1. Making it current requeries the linked cost-centre
        // view with that row's link attribute.
        am.getBudgetCoaWise1().setCurrentRow(am.getBudgetCoaWise1().getAllRowsInRange()[0]);
        assertEquals("7 8 ", column(am.getBudgetCcWise1(), "CcId"));
    }

    @Test
    public void coaListGivesEveryCoa() {
        am.getLovCoaId1().executeQuery();
        assertEquals("10 11 ", column(am.getLovCoaId1(), "CoaId"));
    }

    @Test
    public void searchRowTakesClientAndOrganisationFromPageFlowScopeWhenSet() {
        am.setGlobalParameters("C1", 1, "O1", null, null);
        Row search = am.getSearchVO().createRow();
        search.setAttribute("CldId", "C2");
        search.setAttribute("OrgId", "O2");
        search.setAttribute("FyId", 2026);
        search.setAttribute("MonId", 2);
        String values = "" + search.getAttribute("CldId") + search.getAttribute("OrgId");
        Map<String, Object> scope = ADFContext.getCurrent().getPageFlowScope();
        scope.put("GLBL_APP_CLD_ID", "C1");
        scope.put("GLBL_APP_USR_ORG", "O1");
        values += "" + search.getAttribute("CldId") + search.getAttribute("OrgId");
        // The scope is cleared before the assertion, so a failing assert still leaves the shared
        // scope empty for later tests.
        scope.clear();
        // Worked string: C2O2 comes from the row before the scope is set and C1O1 after. Then FyId
        // 2026 and MonId 2 follow with no separator, then a space, the year list "2025 2026 " and
        // the month list "1 2 ".
        assertEquals("C2O2C1O120262 2025 2026 1 2 ", values + search.getAttribute("FyId") + search.getAttribute("MonId") + " "
                + column(search.getAttribute("LovFyIdVO"), "FyId") + column(search.getAttribute("LovMonthVO"), "MonId"));
    }
}
