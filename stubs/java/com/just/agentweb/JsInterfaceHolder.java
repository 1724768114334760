// Stand-in for AgentWeb JsInterfaceHolder: exposes java objects to the page's JavaScript.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
