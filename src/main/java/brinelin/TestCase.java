package brinelin;

/** The object a script gets from utils.createTest(). */
public class TestCase {
}
