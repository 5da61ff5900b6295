// Stands in for Oracle ADF's ViewObjectImpl.
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ViewObjectImpl implements ViewObject {
    final ApplicationModuleImpl module;
    private final Class<?> rowClass;
    private final String query;
    final List<String> names = new ArrayList<>();
    final List<String> accessors = new ArrayList<>();
    final Map<ViewObjectImpl, String> details = new HashMap<>();
    private final Map<String, Object> params = new HashMap<>();
    private final List<Row> rows = new ArrayList<>();

    ViewObjectImpl(ApplicationModuleImpl module, Element def) throws ClassNotFoundException {
        this.module = module;
        rowClass = def.hasAttribute("RowClass") ? Class.forName(def.getAttribute("RowClass")) : ViewRowImpl.class;
        query = def.getAttribute("SQLQuery");
        NodeList list = def.getElementsByTagName("*");
        for (int i = 0; i < list.getLength(); i++) {
            Element element = (Element) list.item(i);
            names.add(element.getAttribute("Name"));
            if (element.hasAttribute("ViewObject"))
                accessors.add(element.getAttribute("ViewObject"));
        }
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        params.put(name, value);
    }

    public void executeQuery() {
        String[] binds = query.split(":");
        try (PreparedStatement statement = module.connection.prepareStatement(query.replaceAll(":\\w+", "?"))) {
            for (int i = 1; i < binds.length; i++)
                statement.setObject(i, params.get(binds[i].split("\\W")[0]));
            rows.clear();
            ResultSet set = statement.executeQuery();
            while (set.next()) {
                ViewRowImpl row = createRow();
                for (int i = 0; i < row.values.length; i++)
                    row.values[i] = set.getObject(i + 1);
                rows.add(row);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns every fetched row, ignoring the range size that ADF applies.
     */
    public Row[] getAllRowsInRange() {
        return rows.toArray(new Row[0]);
    }

    /**
     * Keeps no current row, unlike ADF. It only sets each linked detail's Bind_ parameter from
     * this row's link attribute and requeries that detail.
     */
    public void setCurrentRow(Row row) {
        details.forEach((detail, attribute) -> {
            detail.setNamedWhereClauseParam("Bind_" + attribute, row.getAttribute(attribute));
            detail.executeQuery();
        });
    }

    public ViewRowImpl createRow() {
        try {
            ViewRowImpl row = (ViewRowImpl) rowClass.getDeclaredConstructor().newInstance();
            row.viewObject = this;
            row.values = new Object[names.size() - accessors.size()];
            return row;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
