// Stands in for Oracle ADF's ApplicationModuleImpl.
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ViewObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ApplicationModuleImpl implements ApplicationModule {
    final Map<String, ViewObjectImpl> viewObjects = new HashMap<>();
    private final Map<String, ViewLinkImpl> viewLinks = new HashMap<>();
    Connection connection;

    /**
     * Unlike ADF, where the framework creates, configures and connects application modules,
     * constructing this stub reads the module's XML definition and opens its own JDBC connection
     * from the Database entry's JDBCURL.
     */
    public ApplicationModuleImpl() {
        String name = "/" + getClass().getName().replaceAll("Impl$", "").replace('.', '/');
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document def = builder.parse(getClass().getResourceAsStream(name.replaceAll("\\w+$", "common/bc4j.xcfg")));
            connection = DriverManager.getConnection(
                    ((Element) def.getElementsByTagName("Database").item(0)).getAttribute("JDBCURL"));
            def = builder.parse(getClass().getResourceAsStream(name + ".xml"));
            NodeList list = def.getElementsByTagName("*");
            for (int i = 0; i < list.getLength(); i++) {
                Element element = (Element) list.item(i);
                if (element.getTagName().equals("ViewObject"))
                    viewObjects.put(element.getAttribute("Name"), new ViewObjectImpl(this, element));
                if (element.getTagName().equals("ViewLink")) {
                    viewObjects.get(element.getAttribute("Source")).details
                            .put(viewObjects.get(element.getAttribute("Destination")), element.getAttribute("Attribute"));
                    viewLinks.put(element.getAttribute("Name"), new ViewLinkImpl());
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public ViewObject findViewObject(String name) {
        return viewObjects.get(name);
    }

    public ViewLinkImpl findViewLink(String name) {
        return viewLinks.get(name);
    }
}
