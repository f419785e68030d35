package g3;

/** Options handed on to a stream listener. */
public class Options {
}
