package brinelin;

/**
 * A library module that scripts load, in the sense of Lua's modules: a table of functions set in the script's globals.
 */
public abstract class ScriptModule extends LibraryFunction {
}
