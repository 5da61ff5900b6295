// Stands in for Oracle ADF's ADFContext.
package oracle.adf.share;

import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ELManager;
import javax.el.ExpressionFactory;

public class ADFContext {
    /**
     * One instance serves every thread here, while ADF keeps a separate current context per
     * thread.
     */
    private static final ADFContext current = new ADFContext();
    private final ELManager manager = new ELManager();
    private final Map<String, Object> pageFlowScope = new HashMap<>();

    private ADFContext() {
        manager.defineBean("pageFlowScope", pageFlowScope);
    }

    public static ADFContext getCurrent() {
        return current;
    }

    public ELContext getELContext() {
        return manager.getELContext();
    }

    public ExpressionFactory getExpressionFactory() {
        return ELManager.getExpressionFactory();
    }

    public Map<String, Object> getPageFlowScope() {
        return pageFlowScope;
    }
}
