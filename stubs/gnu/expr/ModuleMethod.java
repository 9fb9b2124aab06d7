// Stand-in for Kawa's ModuleMethod: a procedure that its module's frame routes by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    // Matches the arguments, which stages them in a new CallContext, then applies what was staged
    public Object applyN(Object... args) throws Throwable {
        CallContext ctx = new CallContext();
        int result;
        switch (args.length) {
        case 0:  result = module.match0(this, ctx); break;
        case 1:  result = module.match1(this, args[0], ctx); break;
        case 2:  result = module.match2(this, args[0], args[1], ctx); break;
        case 4:  result = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
        default: result = ModuleBody.NO_MATCH;
        }
        if (result == ModuleBody.NO_MATCH) {
            throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
        }
        if (result != 0) {
            // The low 16 bits hold the 1-based position of the argument of the wrong type
            int n = result & 0xffff;
            throw new WrongType(null, String.valueOf(name), n, args[n - 1]);
        }
        switch (ctx.pc) {
        case 0:  return module.apply0(this);
        case 1:  return module.apply1(this, ctx.value1);
        case 2:  return module.apply2(this, ctx.value1, ctx.value2);
        default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }
}
