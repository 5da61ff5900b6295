// Stands in for Oracle ADF's ApplicationModule.
package oracle.jbo;

public interface ApplicationModule {
    ViewObject findViewObject(String name);
}
