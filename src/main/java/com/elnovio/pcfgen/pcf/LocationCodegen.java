/*
 * Generates the static navigation API of a location class. The constructor merges the parameters
 * of all LocationEntryPoint children into one list sorted by name. generatePCF emits static
 * methods for each entry point whose signature parses; each builds a destination from that entry
 * point's parameters and its index. It also emits pickValueAndCommit when the location has a
 * return type. Which navigation methods exist depends on the node's exact class and attributes.
 * Popups and push-only forwards get only createDestination and push, exit points skip the go
 * methods, and worksheets skip drilldown and printPage.
 */
package com.elnovio.pcfgen.pcf;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGClass;
import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.expressions.CGNewArrayExpr;
import com.elnovio.codegen.types.CGPrimitiveType;
import com.elnovio.codegen.types.CGType;
import com.elnovio.pcf.schema.pl.elements.ForwardNode;
import com.elnovio.pcf.util.ConstructorSignature;
import com.elnovio.pcfgen.PCFUtil;
import com.elnovio.pcfgen.nodes.ExitPoint;
import com.elnovio.pcfgen.nodes.Forward;
import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.nodes.LocationEntryPoint;
import com.elnovio.pcfgen.nodes.Popup;
import com.elnovio.pcfgen.nodes.Worksheet;

import java.util.Collections;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class LocationCodegen extends AbstractCodegen {
  private final Location _node;
  /**
   * Union of the entry point parameters, keyed and sorted by name; exposed to subclasses and not
   * used by the methods generated in this class.
   */
  private final List<CGParameter> _allParametersList;
  private final CGExpr _newDestinationMethod;

  public LocationCodegen(Location node) {
    this(node, PCFTypes.PCF_LOCATION_BASE, PCFTypes.LOCATION_WIDGET, PCFTypes.LOCATION_NEW_DESTINATION_METHOD);
  }

  /**
   * Subclasses supply their own base type, widget impl type and destination factory method; the
   * navigation logic stays shared.
   */
  protected LocationCodegen(Location node, CGType iface, CGExpr implTypes, CGExpr newDestinationMethod) {
    super(iface, implTypes);

    _newDestinationMethod = newDestinationMethod;

    _node = node;

    List<LocationEntryPoint> constructors = _node.getChildrenOfType(LocationEntryPoint.class);

    //really this is a set of parameters, not a list, since we don't want multiple params with
    //the same name, but we're blatantly ignoring any type conflicts at this point.
    SortedMap<String, CGParameter> paramsMap = new TreeMap<>();
    // When two entry points declare the same parameter name, the later one's parameter replaces
    // the earlier one's, and entry points whose signature fails to parse add nothing. For example,
    // (a: String) and (b: int, a: Object) give [a: Object, b: int].
    for (LocationEntryPoint constructor : constructors) {
      List<CGParameter> parameters = getSignatureParameters(constructor.getSignature());
      if (parameters != null) {
        for (CGParameter parameter : parameters) {
          paramsMap.put(parameter.getName(), parameter);
        }
      }
    }

    // Immutable copy, so subclasses cannot change the shared list.
    _allParametersList = ImmutableList.copyOf(paramsMap.values());
  }

  protected List<CGParameter> getAllParametersList() {
    return _allParametersList;
  }

  @Override
  public void generatePCF(CGGosuClass cgClass, boolean topLevel, String location) {
    generateNavigationMethods(cgClass);
    // A location with a return type gets pickValueAndCommit, which passes the value to the
    // widget's setPickedValueAndCommitChanges.
    if (_node.getReturnType() != null) {
      CGParameter param = new CGParameter("value", _node.getReturnType());
      CGMethod pickMethod = new CGMethod("pickValueAndCommit", CGPrimitiveType.pVOID, CGModifier.PUBLIC);
      pickMethod.addParameter(param);
      pickMethod.body().add(widget(cgClass, ".setPickedValueAndCommitChanges(value)"));
      cgClass.addMethod(pickMethod);
    }
  }

  private void generateNavigationMethods(CGClass cgClass) {
    List<LocationEntryPoint> constructors = _node.getChildrenOfType(LocationEntryPoint.class);
    // The loop index becomes the constructor value passed to the destination factory, so skipping
    // an entry point does not shift the others. For example, if entry point 0 fails to parse and
    // entry point 1 is valid, only methods with constructor value 1 are generated.
    for (int i = 0; i < constructors.size(); i++) {
      LocationEntryPoint constructor = constructors.get(i);
      List<CGParameter> signatureParameters = getSignatureParameters(constructor.getSignature());
      if (signatureParameters != null) {
        generateNavigationMethodsWithParameters(cgClass, signatureParameters, i);
      }
    }
    // A location with no entry points still gets one set of parameterless methods with constructor
    // value 0; one whose entry points all fail to parse gets none.
    if (constructors.isEmpty()) {
      generateNavigationMethodsWithParameters(cgClass, Collections.<CGParameter>emptyList(), 0);
    }
  }

  private void generateNavigationMethodsWithParameters(CGClass cgClass, List<CGParameter> signatureParameters, int constructorValue) {
    CGExpr destExpr = destinationExpression(cgClass, signatureParameters, constructorValue);
    addStaticNavigationMethods(cgClass, signatureParameters, destExpr);
  }

  private void addStaticNavigationMethods(CGClass cgClass, List<CGParameter> params, CGExpr destExpr) {

    // createDestination and push are generated for every node; the remaining methods depend on the
    // node type below.
    createStaticNavigationMethod(cgClass, "createDestination", params, destExpr);
    createStaticNavigationMethod(cgClass, "push", params, destExpr);

    if (!onlyAllowsPush()) {
      // Exit points get no go methods, but unless they are push-only they still get drilldown and
      // printPage.
      if (!(_node instanceof ExitPoint)) {
        addGoMethods(cgClass, params, destExpr);
      }

      // instanceof here also matches Worksheet subclasses, while onlyAllowsPush and addGoMethods
      // compare exact classes.
      if (!(_node instanceof Worksheet)) {
        createStaticNavigationMethod(cgClass, "drilldown", params, destExpr);
        createStaticNavigationMethod(cgClass, "printPage", params, destExpr);
      }
    }
  }

  private boolean onlyAllowsPush() {
    // Exact class checks, so Popup subclasses such as Worksheet are not push-only. && binds
    // tighter than ||, so the attribute check applies only to Forward.
    return _node.getClass() == Popup.class || _node.getClass() == Forward.class && "true"
            .equals(_node.getAttribute(ForwardNode.ALLOW_GO_OR_PUSH));
  }

  private void addGoMethods(CGClass cgClass, List<CGParameter> params, CGExpr destExpr) {
    // Worksheets get only goInWorkspace, forwards get goInWorkspace, go and goInMain, and any
    // other class gets go and goInMain; each carries the immediate annotation.
    if (_node.getClass() == Worksheet.class || _node.getClass() == Forward.class) {
      createStaticNavigationMethod(cgClass, "goInWorkspace", params, destExpr)
              .annotate(PCFTypes.IMMEDIATE_ANNOTATION);
    }

    if (_node.getClass() != Worksheet.class) {
      createStaticNavigationMethod(cgClass, "go", params, destExpr)
              .annotate(PCFTypes.IMMEDIATE_ANNOTATION);
      createStaticNavigationMethod(cgClass, "goInMain", params, destExpr)
              .annotate(PCFTypes.IMMEDIATE_ANNOTATION);
    }
  }

  private CGMethod createStaticNavigationMethod(CGClass cgClass, String methodName, List<CGParameter> params, CGExpr destExpr) {
    // createDestination returns destExpr itself, typed as a destination. Every other method name
    // returns destExpr.<methodName>(), typed as a location; for example, push returns the result
    // of calling push on the new destination.
    boolean createOnly = methodName.equals("createDestination");
    CGMethod method = new CGMethod(methodName, createOnly ? PCFTypes.PCF_API_DESTINATION : PCFTypes.PCF_API_LOCATION, CGModifier.PUBLIC, CGModifier.STATIC);
    method.addParameters(params);

    CGNewArrayExpr args = CGUtil.newArray();
    for (CGParameter param : params) {
      args.element(CGUtil.raw(param.getName()));
    }

    method.body().add(CGUtil._return(createOnly ? destExpr : CGUtil.invoke(destExpr, methodName)));
    cgClass.addMethod(method);
    return method;
  }

  private CGExpr destinationExpression(CGClass cgClass, List<CGParameter> params, int constructorValue) {
    CGNewArrayExpr args = CGUtil.newArray();
    for (CGParameter param : params) {
      args.element(CGUtil.raw(param.getName()));
    }

    // A call to the destination factory with three arguments: the generated class, an array of the
    // parameters by name, and the entry point index. For example, params (a, b) at index 1 pass
    // [a, b] and 1.
    return CGUtil.invoke(_newDestinationMethod).arg(CGUtil.raw(cgClass.getName())).arg(args).arg(CGUtil.lit(constructorValue));
  }

  /**
   * Returns null when the signature cannot be parsed, and callers then skip that entry point.
   * Otherwise it returns one CGParameter per declared parameter, in declaration order, with types
   * mapped by PCFUtil.
   */
  public static List<CGParameter> getSignatureParameters(String signature) {
    ConstructorSignature constructorSignature = ConstructorSignature.parse(signature);
    if (constructorSignature == null) {
      return null;
    }

    List<CGParameter> result = Lists.newArrayListWithExpectedSize(constructorSignature.getParameters().size());
    for (ConstructorSignature.Parameter parameter : constructorSignature.getParameters()) {
      result.add(new CGParameter(parameter.getName(), PCFUtil.typeNameToCGType(parameter.getType())));
    }
    return result;
  }


}
