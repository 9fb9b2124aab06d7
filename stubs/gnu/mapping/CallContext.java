// Stand-in for Kawa's CallContext: holds the arguments a match staged.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public ModuleMethod proc;
    // How many values were staged
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
}
