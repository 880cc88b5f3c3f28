// Stand-in for the Bukkit 1.8 API.
package org.bukkit.block;

public class Block {
	public BlockState state;

	public Block(BlockState state) {
		this.state = state;
	}

	public BlockState getState() {
		return state;
	}
}
