/*
 * Replays the budget page from the command line and prints every row it reads. Page flow scope and
 * the module get the CLD_ID and ORG_ID arguments, and a search row takes the optional year and
 * month. The year, month and COA lists are printed. Budgets are then filtered by the search row,
 * and each one is made current so its cost-centre rows print indented beneath it.
 */
package midevan.model;

import java.util.Arrays;

import midevan.model.module.MideVanAMImpl;

import oracle.adf.share.ADFContext;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

// Plays the budget page: CLD_ID SLC_ID ORG_ID [FY_ID MON_ID].
public class Example {
    public static void main(String[] args) {
        // These keys must be set before the search row is read, because the CldId and OrgId later
        // passed to setBudgetCoaWiseparameters are read back from the search row, which takes them
        // from these keys.
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_CLD_ID", args[0]);
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR_ORG", args[2]);
        Integer slc = Integer.valueOf(args[1]);
        MideVanAMImpl am = new MideVanAMImpl();
        am.setGlobalParameters(args[0], slc, args[2], null, null);
        Row search = am.getSearchVO().createRow();
        // A missing trailing argument leaves FyId or MonId null, and a non-numeric one throws
        // NumberFormatException.
        search.setAttribute("FyId", args.length > 3 ? Integer.valueOf(args[3]) : null);
        search.setAttribute("MonId", args.length > 4 ? Integer.valueOf(args[4]) : null);
        // The COA list is queried before printing because getAllRowsInRange only returns rows that
        // a query has already fetched.
        am.getLovCoaId1().executeQuery();
        print("", search.getAttribute("LovFyIdVO"));
        print("", search.getAttribute("LovMonthVO"));
        print("", am.getLovCoaId1());
        am.setBudgetCoaWiseparameters((String) search.getAttribute("CldId"), slc, (String) search.getAttribute("OrgId"),
                null, (Integer) search.getAttribute("FyId"), (Integer) search.getAttribute("MonId"));
        for (Row row : am.getBudgetCoaWise1().getAllRowsInRange()) {
            System.out.println(Arrays.toString(row.getAttributeValues()));
            // Making the row current requeries the cost-centre detail for that budget, so this
            // must come before the indented print.
            am.getBudgetCoaWise1().setCurrentRow(row);
            print("  ", am.getBudgetCcWise1());
        }
    }

    private static void print(String indent, Object rows) {
        for (Row row : ((RowSet) rows).getAllRowsInRange())
            System.out.println(indent + Arrays.toString(row.getAttributeValues()));
    }
}
