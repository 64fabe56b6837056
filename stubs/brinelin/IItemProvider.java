// Stand-in for the game's item provider: anything that stands for an item.
package brinelin;

public interface IItemProvider {
    Item asItem();
}
