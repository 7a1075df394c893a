/*
 * Compiles the location attributes drawn from the page, popup, wizard, location-group and location
 * schemas into a location config; subclasses must supply the config and element class names.
 * addFields runs the base compile and ensures the source's parent before compiling attributes. It
 * then stores destination parameter names, entry-point constructors and sorted child location ids,
 * and compiles the breadcrumb, paging and up-link elements. Finally it adds static
 * constructor-index methods to the current expressions class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.types.CGPrimitiveType;
import com.elnovio.pcf.schema.pl.elements.LocationAttributes;
import com.elnovio.pcf.schema.pl.elements.LocationGroupNode;
import com.elnovio.pcf.schema.pl.elements.PageNode;
import com.elnovio.pcf.schema.pl.elements.PopupNode;
import com.elnovio.pcf.schema.pl.elements.WizardNode;
import com.elnovio.pcf.util.ConstructorSignature;
import com.elnovio.pcfgen.PCFUtil;
import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.nodes.LocationEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationCompiler<T extends Location> extends PCFNodeCompiler<T> {

  /**
   * This class names no class of its own, so a compiling subclass must override this and the
   * element-class method, or calling them throws.
   */
  @Override
  protected String getConfigClass() {
    throw new UnsupportedOperationException();
  }

  @Override
  protected String getElementClass() {
    throw new UnsupportedOperationException();
  }

  @Override
  protected void addFields() {
    super.addFields();
    _source.ensureParent(_pcfCompiler.getNodeMap());

    compile(LocationGroupNode.ACCELERATED_MENU_ACTIONS);
    compile(PageNode.AFTER_CANCEL);
    compile(PageNode.AFTER_COMMIT);
    compile(PageNode.AFTER_ENTER);
    compile(PageNode.AFTER_RETURN_FROM_POPUP);
    compile(PageNode.AUTOSAVEABLE);
    compile(PageNode.BEFORE_CANCEL);
    compile(PageNode.BEFORE_COMMIT);
    compile(LocationGroupNode.BEFORE_LEAVE);
    compile(PageNode.BEFORE_VALIDATE);
    compile(PageNode.BROWSER_TITLE);
    compile(PageNode.CAN_EDIT);
    // The second argument names the config field that receives the result, here and in the other
    // two-argument calls.
    compile(PageNode.CAN_VISIT, "_canVisitMethod");
    compile(PageNode.COUNTS_AS_WORK);
    compile(PageNode.HANDLES_VALIDATION_ISSUE, "_handlesValidationIssueMethod");
    compile(PageNode.INFO_BAR);
    compile(LocationGroupNode.MENU_ACTIONS);
    compile(LocationGroupNode.MENU_LINKS);
    compile(LocationGroupNode.MENU_TREE);
    compile(LocationGroupNode.ON_AUTO_SAVE);
    compile(WizardNode.ON_CONCURRENT_DATA_CHANGE);
    compile(LocationAttributes.HIGHLIGHT_CHANGED_VALUES);
    compile(LocationGroupNode.ON_RESUME);
    // PARENT is compiled twice: once as the raw attribute text into _parent and once as an
    // expression into _parentExpression.
    compileAsRawString(PageNode.PARENT, "_parent");
    compile(PageNode.PARENT, "_parentExpression");
    compile(PopupNode.RETURN_TYPE);
    compile(PageNode.SHOW_UP_LINK);
    compile(PageNode.START_EDITING);
    compile(PageNode.START_IN_EDIT_MODE);
    compile(LocationGroupNode.TAB_BAR);
    compile(LocationGroupNode.TITLE, "_titleMethod");
    compile(PageNode.VALIDATE_ON_BUNDLE_COMMIT);

    compile(PageNode.VALIDATION_PARAMETER);

    // Only the names are kept, in the order getDestinationParameters returns them; types are not
    // stored.
    List<String> destinationParamNames = new ArrayList<>();
    for (ConstructorSignature.Parameter param : _source.getDestinationParameters())  {
      destinationParamNames.add(param.getName());
    }
    _configNode.setFieldValue("_destinationMethodParamNames", destinationParamNames);

    compileList(_source.getEntryPoints(), "_constructors");

    // The ids are copied into a new list before sorting, so the source map's collection is not
    // modified and the config receives the ids in natural string order.
    ArrayList<String> childLocations = new ArrayList<>(_pcfCompiler.getNodeMap().getSourceMap().getChildLocationsForLocation(_source.getId()));
    Collections.sort(childLocations);
    _configNode.setFieldValue("_childLocationIds", childLocations);

    compileElement(_source.getBreadcrumbLink(), "_breadcrumbConfig");
    compileElement(_source.getPaging(), "_pagingWidget");
    compileElement(_source.getUpLinkButton(), "_uplinkConfig");
    addConstructorIndexMethods();
  }

  /**
   * Adds one method named __constructorIndex per parseable entry point, each taking that
   * signature's parameters and returning the entry point's position among the LocationEntryPoint
   * children. For example, two entry points yield methods returning 0 and 1. With no entry points,
   * a parameterless method returning 0 is added.
   */
  private void addConstructorIndexMethods() {
    String methodName = "__constructorIndex";
    List<LocationEntryPoint> constructors = _source.getChildrenOfType(LocationEntryPoint.class);

    if(constructors.isEmpty()) {
      //This location does not define any constructors, generate a dummy method.
      generateConstructorIndexMethod(methodName, Collections.emptyList(), 0);
    } else {
      for (int i = 0; i < constructors.size(); i++) {
        ConstructorSignature signature = ConstructorSignature.parse(constructors.get(i).getSignature());
        // When parse returns null, no method is emitted, but i still advances, so later entry
        // points keep their positions. If the first signature fails, the next one still returns 1.
        if(signature != null) {
          generateConstructorIndexMethod(methodName, signature.getParameters(), i);
        }
      }
    }
  }

  /**
   * The generated method is public static int. Each parameter type is mapped with
   * PCFUtil.typeNameToCGType, and the body returns the literal index. It is added to the class
   * returned by peekExpressionsClass.
   */
  private void generateConstructorIndexMethod(String methodName, List<ConstructorSignature.Parameter> parameters, int index) {
    CGMethod method = new CGMethod(methodName, CGPrimitiveType.pINT, new CGModifier[]{CGModifier.STATIC, CGModifier.PUBLIC});
    for (ConstructorSignature.Parameter parameter : parameters) {
      method.addParameter(parameter.getName(), PCFUtil.typeNameToCGType(parameter.getType()));
    }
    method.body().add(CGUtil._return(CGUtil.lit(index)));
    _pcfCompiler.peekExpressionsClass().addMethod(method);
  }

}
