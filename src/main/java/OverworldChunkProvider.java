/*
 * Builds overworld chunks in two passes. provideChunk reseeds the shared Random from the chunk
 * coordinates and fills a 16x16x128 block array with stone, water or ice by interpolating the
 * coarse density volume from fillNoiseVolume. It then turns the top of each stone run into grass,
 * dirt, sand or gravel, lays bedrock, and runs caves and the skylight map. populate later reseeds
 * the Random from the world seed and chunk position and writes dungeons, veins, trees, plants,
 * liquids, snow and optional mod ores into the world. All steps share one Random and reused
 * buffers, so call order fixes every later random draw.
 */
import java.util.Random;

public class OverworldChunkProvider implements ChunkProvider
{
	/**
	 * Reseeded by provideChunk and populate; every draw shifts the values that later steps
	 * receive.
	 */
	private Random random;
	private OctaveNoise minLimitNoise;
	private OctaveNoise maxLimitNoise;
	private OctaveNoise mainNoise;
	private OctaveNoise sandGravelNoise;
	private OctaveNoise depthNoise;
	public OctaveNoise stretchNoise;
	public OctaveNoise elevationNoise;
	public OctaveNoise temperatureNoise;
	private World world;
	/**
	 * Density samples for one chunk, 5 x 17 x 5 = 425 values, allocated by fillNoiseVolume on
	 * first use and reused afterwards.
	 */
	private double[] terrainNoise;
	private double[] sandNoiseBuffer;
	private double[] gravelNoiseBuffer;
	private double[] surfaceDepthBuffer;
	private MapGenerator caveGenerator;
	/**
	 * Passed back into generateNoise on each call and replaced by its result.
	 */
	double[] mainNoiseBuffer;
	double[] minNoiseBuffer;
	double[] maxNoiseBuffer;
	double[] stretchBuffer;
	double[] elevationBuffer;
	int[][] biomeGrid;

	public OverworldChunkProvider(World world, long seed)
	{
		this.sandNoiseBuffer = new double[256];
		this.gravelNoiseBuffer = new double[256];
		this.surfaceDepthBuffer = new double[256];
		this.caveGenerator = new CaveGenerator();
		this.biomeGrid = new int[32][32];
		this.world = world;
		this.random = new Random(seed);
		this.minLimitNoise = new OctaveNoise(this.random, 16);
		this.maxLimitNoise = new OctaveNoise(this.random, 16);
		this.mainNoise = new OctaveNoise(this.random, 8);
		this.sandGravelNoise = new OctaveNoise(this.random, 4);
		this.depthNoise = new OctaveNoise(this.random, 4);
		this.stretchNoise = new OctaveNoise(this.random, 10);
		this.elevationNoise = new OctaveNoise(this.random, 16);
		this.temperatureNoise = new OctaveNoise(this.random, 8);
	}

	/**
	 * Trilinear interpolation of the density volume: each of the 4x16x4 cells spans 4 blocks in x
	 * and z and 8 in y. A block becomes stone where density is positive; otherwise it is water
	 * below sea level 64, ice at y 63 in a frozen world, or air.
	 */
	public void generateTerrain(int chunkX, int chunkZ, byte[] blocks) {
		int seaLevel = 64;
		int noiseSizeX = 4;
		int noiseSizeY = 16;
		int noiseSizeZ = 4;
		int cellsX = noiseSizeX + 1;
		int cellsY = 17;
		int cellsZ = noiseSizeZ + 1;
		// The origin is the chunk coordinate times 4 because one sample covers 4 blocks
		// horizontally; 5 samples per axis give both edges of the 4 cells.
		this.terrainNoise = fillNoiseVolume(this.terrainNoise, chunkX * noiseSizeX, 0, chunkZ * noiseSizeZ, cellsX, cellsY, cellsZ);
		for (int cellX = 0; cellX < noiseSizeX; ++cellX) {
			for (int cellZ = 0; cellZ < noiseSizeZ; ++cellZ) {
				for (int cellY = 0; cellY < noiseSizeY; ++cellY) {
					double verticalStep = 0.125D;
					// The volume is laid out as (x * 5 + z) * 17 + y, matching fillNoiseVolume's
					// loop order. These four are the cell's bottom corners, and the d values are
					// the per-block rise toward the corners 8 blocks higher.
					double nw = terrainNoise[((cellX + 0) * cellsX + (cellZ + 0)) * cellsY + (cellY + 0)];
					double sw = terrainNoise[((cellX + 0) * cellsX + (cellZ + 1)) * cellsY + (cellY + 0)];
					double ne = terrainNoise[((cellX + 1) * cellsX + (cellZ + 0)) * cellsY + (cellY + 0)];
					double se = terrainNoise[((cellX + 1) * cellsX + (cellZ + 1)) * cellsY + (cellY + 0)];
					double dNw = (terrainNoise[((cellX + 0) * cellsX + (cellZ + 0)) * cellsY + (cellY + 1)] - nw) * verticalStep;
					double dSw = (terrainNoise[((cellX + 0) * cellsX + (cellZ + 1)) * cellsY + (cellY + 1)] - sw) * verticalStep;
					double dNe = (terrainNoise[((cellX + 1) * cellsX + (cellZ + 0)) * cellsY + (cellY + 1)] - ne) * verticalStep;
					double dSe = (terrainNoise[((cellX + 1) * cellsX + (cellZ + 1)) * cellsY + (cellY + 1)] - se) * verticalStep;
					for (int stepY = 0; stepY < 8; ++stepY) {
						double horizontalStep = 0.25D;
						double value0 = nw;
						double value1 = sw;
						double deltaX0 = (ne - nw) * horizontalStep;
						double deltaX1 = (se - sw) * horizontalStep;
						for (int stepX = 0; stepX < 4; ++stepX) {
							// The index is x << 11 | z << 7 | y, i.e. (x * 16 + z) * 128 + y.
							// Because + binds tighter than << and |, x is stepX + cellX * 4 and y
							// is cellY * 8 + stepY.
							int index = stepX + cellX * 4 << 11 | cellZ * 4 << 7 | cellY * 8 + stepY;
							double value = value0;
							double deltaZ = (value1 - value0) * horizontalStep;
							for (int stepZ = 0; stepZ < 4; ++stepZ) {
								int block = 0;
								// Water is set first and stone overrides it, so positive density
								// always wins. For example, y 63 in a frozen world gives ice, and
								// y 64 gives air unless density is positive.
								if (cellY * 8 + stepY < seaLevel) {
									if (world.frozen && cellY * 8 + stepY >= seaLevel - 1) {
										block = Block.ice.blockID;
									} else {
										block = Block.stillWater.blockID;
									}
								}
								if (value > 0.0D) {
									block = Block.stone.blockID;
								}
								blocks[index] = (byte)block;
								// Adding 128 moves one block along z, matching the z << 7 term.
								index += 128;
								value += deltaZ;
							}
							value0 += deltaX0;
							value1 += deltaX1;
						}
						nw += dNw;
						sw += dSw;
						ne += dNe;
						se += dSe;
					}
				}
			}
		}
	}

	/**
	 * Walks each column from y 127 down. After air, the first stone gets a top block and the next
	 * depth stones get the filler; air resets the run.
	 */
	public void generateSurface(int chunkX, int chunkZ, byte[] blocks) {
		int seaLevel = 64;
		double noiseScale = 0.03125D;
		// Samples at scale 1/32. The gravel call swaps axes and pins the other coordinate at
		// 109.0134, so it reads a different slice of the same generator.
		this.sandNoiseBuffer = this.sandGravelNoise.generateNoise(this.sandNoiseBuffer, chunkX * 16, chunkZ * 16, 0.0D, 16, 16, 1, noiseScale, noiseScale, 1.0D);
		this.gravelNoiseBuffer = this.sandGravelNoise.generateNoise(this.gravelNoiseBuffer, chunkZ * 16, 109.0134D, chunkX * 16, 16, 1, 16, noiseScale, 1.0D, noiseScale);
		this.surfaceDepthBuffer = this.depthNoise.generateNoise(this.surfaceDepthBuffer, chunkX * 16, chunkZ * 16, 0.0D, 16, 16, 1, noiseScale * 2.0D, noiseScale * 2.0D, noiseScale * 2.0D);

		for (int x = 0; x < 16; ++x) {
			for (int z = 0; z < 16; ++z) {
				// Sand needs noise plus up to 0.2 jitter above 0, while gravel needs above 3.
				// Depth is noise / 3 + 3 + up to 0.25, truncated, so noise 0 gives 3 filler
				// blocks.
				boolean hasSand = this.sandNoiseBuffer[x + z * 16] + this.random.nextDouble() * 0.2D > 0.0D;
				boolean hasGravel = this.gravelNoiseBuffer[x + z * 16] + this.random.nextDouble() * 0.2D > 3.0D;
				int depth = (int)(this.surfaceDepthBuffer[x + z * 16] / 3.0D + 3.0D + this.random.nextDouble() * 0.25D);
				// -1 marks that no stone run has started since the last air block.
				int depthLeft = -1;
				byte topBlock = (byte)Block.grass.blockID;
				byte fillerBlock = (byte)Block.dirt.blockID;

				// The bedrock test draws nextInt(5) at every height, so each column uses 128 draws
				// besides its three jitter draws.
				for (int y = 127; y >= 0; --y) {
					int index = (x * 16 + z) * 128 + y;
					// nextInt(5) ranges from 0 to 4, so y = 0 is always bedrock, and y up to 4
					// can be.
					if (y <= this.random.nextInt(5)) {
						blocks[index] = (byte)Block.bedrock.blockID;
					} else {
						byte current = blocks[index];
						if (current == 0) {
							depthLeft = -1;
						} else if (current == Block.stone.blockID) {
							// For the first stone below air, depth 0 or less means bare stone.
							// Near sea level (y 60 to 65) it picks grass over dirt, or no top over
							// gravel, or sand, with sand taking precedence. Outside that band the
							// column keeps its previous choice.
							if (depthLeft == -1) {
								if (depth <= 0) {
									topBlock = 0;
									fillerBlock = (byte)Block.stone.blockID;
								} else if (y >= seaLevel - 4 && y <= seaLevel + 1) {
									topBlock = (byte)Block.grass.blockID;
									fillerBlock = (byte)Block.dirt.blockID;
									if (hasGravel) {
										topBlock = 0;
										fillerBlock = (byte)Block.gravel.blockID;
									}
									if (hasSand) {
										topBlock = (byte)Block.sand.blockID;
										fillerBlock = (byte)Block.sand.blockID;
									}
								}
								// An empty top below sea level becomes still water, but only a
								// start at y 63 receives the top block; lower starts get the
								// filler.
								if (y < seaLevel && topBlock == 0) {
									topBlock = (byte)Block.stillWater.blockID;
								}
								depthLeft = depth;
								if (y >= seaLevel - 1) {
									blocks[index] = topBlock;
								} else {
									blocks[index] = fillerBlock;
								}
							} else if (depthLeft > 0) {
								--depthLeft;
								blocks[index] = fillerBlock;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The seed comes from the chunk coordinates alone. Terrain must precede surface, which only
	 * reshapes existing stone, and caves run on the finished array.
	 */
	public Chunk provideChunk(int chunkX, int chunkZ) {
		this.random.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
		// 16 x 16 x 128 = 32768 blocks, indexed as in generateTerrain.
		byte[] blocks = new byte[32768];
		Chunk chunk = new Chunk(this.world, blocks, chunkX, chunkZ);
		this.generateTerrain(chunkX, chunkZ, blocks);
		this.generateSurface(chunkX, chunkZ, blocks);
		this.caveGenerator.generate(this, this.world, chunkX, chunkZ, blocks);
		chunk.generateSkylightMap();
		return chunk;
	}

	/**
	 * Densities are ordered (x * sizeZ + z) * sizeY + y. Each column gets a mid level and stretch
	 * from 2D noise, and each sample blends min and max noise by main noise, subtracts a
	 * distance-from-mid term, and fades near the top.
	 */
	private double[] fillNoiseVolume(double[] buffer, int xOffset, int yOffset, int zOffset, int sizeX, int sizeY, int sizeZ) {
		if (buffer == null) {
			buffer = new double[sizeX * sizeY * sizeZ];
		}

		double coordScale = 684.412D;
		double heightScale = 684.412D;
		// Stretch and elevation are 2D, with y size 1 and y scale 0.
		this.stretchBuffer = this.stretchNoise.generateNoise(this.stretchBuffer, xOffset, yOffset, zOffset, sizeX, 1, sizeZ, 1.0D, 0.0D, 1.0D);
		this.elevationBuffer = this.elevationNoise.generateNoise(this.elevationBuffer, xOffset, yOffset, zOffset, sizeX, 1, sizeZ, 100.0D, 0.0D, 100.0D);
		this.mainNoiseBuffer = this.mainNoise.generateNoise(this.mainNoiseBuffer, xOffset, yOffset, zOffset, sizeX, sizeY, sizeZ, 8.555150000000001D, 4.277575000000001D, 8.555150000000001D);
		this.minNoiseBuffer = this.minLimitNoise.generateNoise(this.minNoiseBuffer, xOffset, yOffset, zOffset, sizeX, sizeY, sizeZ, coordScale, heightScale, coordScale);
		this.maxNoiseBuffer = this.maxLimitNoise.generateNoise(this.maxNoiseBuffer, xOffset, yOffset, zOffset, sizeX, sizeY, sizeZ, coordScale, heightScale, coordScale);
		int index = 0;
		int columnIndex = 0;

		for (int x = 0; x < sizeX; ++x) {
			for (int z = 0; z < sizeZ; ++z) {
				// Maps to (s + 256) / 512, capped at 1, so after the + 0.5 below it is at most
				// 1.5.
				double heightFactor = (this.stretchBuffer[columnIndex] + 256.0D) / 512.0D;
				if (heightFactor > 1.0D) {
					heightFactor = 1.0D;
				}

				double baseOffset = 0.0D;
				// For example, noise 0 gives -3, halved to -1.5 and clamped to -1. Then /1.4 and
				// /2 give about -0.357, with heightFactor 0. Scaled by 17/16 that is -0.379, so
				// midLevel is 8.5 - 1.52 = 6.98 samples, about 56 blocks.
				double elevation = this.elevationBuffer[columnIndex] / 8000.0D;
				if (elevation < 0.0D) {
					elevation = -elevation;
				}

				elevation = elevation * 3.0D - 3.0D;
				if (elevation < 0.0D) {
					elevation /= 2.0D;
					if (elevation < -1.0D) {
						elevation = -1.0D;
					}

					elevation /= 1.4D;
					elevation /= 2.0D;
					heightFactor = 0.0D;
				} else {
					if (elevation > 1.0D) {
						elevation = 1.0D;
					}

					elevation /= 6.0D;
				}

				heightFactor += 0.5D;
				elevation = elevation * sizeY / 16.0D;
				double midLevel = sizeY / 2.0D + elevation * 4.0D;
				++columnIndex;

				for (int y = 0; y < sizeY; ++y) {
					double value = 0.0D;
					// This is the distance from the mid level times 12 over the stretch,
					// quadrupled below mid, so subtracting it makes low samples solid fast.
					double normalized = (y - midLevel) * 12.0D / heightFactor;
					if (normalized < 0.0D) {
						normalized *= 4.0D;
					}

					double lowValue = this.minNoiseBuffer[index] / 512.0D;
					double highValue = this.maxNoiseBuffer[index] / 512.0D;
					// Main noise / 10 is mapped from [-10, 10] to [0, 1]. Outside that range the
					// min or max noise is used alone; inside it they are mixed linearly.
					double blend = (this.mainNoiseBuffer[index] / 10.0D + 1.0D) / 2.0D;
					if (blend < 0.0D) {
						value = lowValue;
					} else if (blend > 1.0D) {
						value = highValue;
					} else {
						value = lowValue + (highValue - lowValue) * blend;
					}

					value -= normalized;
					// With sizeY 17, samples 14, 15 and 16 fade by 1/3, 2/3 and 1 toward -10, so
					// the top sample is -10 and stays air.
					if (y > sizeY - 4) {
						double fade = (y - (sizeY - 4)) / 3.0F;
						value = value * (1.0D - fade) + -10.0D * fade;
					}

					if (y < 0) {
						double fade = -y / 4.0D;
						if (fade < 0.0D) {
							fade = 0.0D;
						}

						if (fade > 1.0D) {
							fade = 1.0D;
						}

						value = value * (1.0D - fade) + -10.0D * fade;
					}

					buffer[index] = value;
					++index;
				}
			}
		}

		return buffer;
	}

	/**
	 * Reports every chunk as existing, whatever the coordinates.
	 */
	public boolean chunkExists(int x, int z) {
		return true;
	}

	/**
	 * Most features get a +8 offset, so they centre in the 16x16 area starting 8 blocks in and can
	 * spill into neighbours. GenerationGuard.generating is true only around the vanilla features.
	 */
	public void populate(ChunkProvider parent, int chunkX, int chunkZ) {
		GenerationGuard.generating = true;
		int xStart = chunkX * 16;
		int zStart = chunkZ * 16;
		this.random.setSeed(this.world.seed);
		// Two longs from the world seed are forced odd by / 2 * 2 + 1, multiplied by the chunk
		// coordinates, summed and XORed with the seed (+ binds tighter than ^).
		this.random.setSeed(chunkX * (this.random.nextLong() / 2L * 2L + 1L) + chunkZ * (this.random.nextLong() / 2L * 2L + 1L) ^ this.world.seed);

		for (int i = 0; i < 8; ++i) {
			int x = xStart + this.random.nextInt(16) + 8;
			int y = this.random.nextInt(128);
			int z = zStart + this.random.nextInt(16) + 8;
			(new WorldGenDungeons()).generate(this.world, this.random, x, y, z);
		}

		for (int i = 0; i < 10; ++i) {
			int x = xStart + this.random.nextInt(16);
			int y = this.random.nextInt(128);
			int z = zStart + this.random.nextInt(16);
			(new WorldGenHugeShape(32)).generate(this.world, this.random, x, y, z);
		}

		for (int i = 0; i < 20; ++i) {
			int x = xStart + this.random.nextInt(16);
			int y = this.random.nextInt(128);
			int z = zStart + this.random.nextInt(16);
			(new WorldGenMinable(Block.dirt.blockID, 32)).generate(this.world, this.random, x, y, z);
		}

		for (int i = 0; i < 10; ++i) {
			int x = xStart + this.random.nextInt(16);
			int y = this.random.nextInt(128);
			int z = zStart + this.random.nextInt(16);
			(new WorldGenMinable(Block.gravel.blockID, 32)).generate(this.world, this.random, x, y, z);
		}

		// Heights narrow by ore: coal below 128, iron below 64, gold in 2 veins below 32, and
		// diamond and lapis below 16.
		for (int i = 0; i < 20; ++i) {
			int x = xStart + this.random.nextInt(16);
			int y = this.random.nextInt(128);
			int z = zStart + this.random.nextInt(16);
			(new WorldGenMinable(Block.coalOre.blockID, 16)).generate(this.world, this.random, x, y, z);
		}

		for (int i = 0; i < 20; ++i) {
			int x = xStart + this.random.nextInt(16);
			int y = this.random.nextInt(64);
			int z = zStart + this.random.nextInt(16);
			(new WorldGenMinable(Block.ironOre.blockID, 8)).generate(this.world, this.random, x, y, z);
		}

		for (int i = 0; i < 2; ++i) {
			int x = xStart + this.random.nextInt(16);
			int y = this.random.nextInt(32);
			int z = zStart + this.random.nextInt(16);
			(new WorldGenMinable(Block.goldOre.blockID, 8)).generate(this.world, this.random, x, y, z);
		}

		for (int i = 0; i < 8; ++i) {
			int x = xStart + this.random.nextInt(16);
			int y = this.random.nextInt(16);
			int z = zStart + this.random.nextInt(16);
			(new WorldGenMinable(Block.diamondOre.blockID, 7)).generate(this.world, this.random, x, y, z);
		}

		for (int i = 0; i < 1; ++i) {
			int x = xStart + this.random.nextInt(16);
			int y = this.random.nextInt(16);
			int z = zStart + this.random.nextInt(16);
			(new WorldGenMinable(Block.lapisOre.blockID, 7)).generate(this.world, this.random, x, y, z);
		}

		double scale = 0.5D;
		// (noise / 8 + 4..8) / 3, truncated; with noise 0 that is 1.33 to 2.67, so 1 or 2 trees,
		// plus a 1-in-10 extra.
		int treeCount = (int)((this.temperatureNoise.sample(xStart * scale, zStart * scale) / 8.0D + this.random.nextDouble() * 4.0D + 4.0D) / 3.0D);
		if (treeCount < 0) {
			treeCount = 0;
		}
		if (this.random.nextInt(10) == 0) {
			++treeCount;
		}

		// One generator serves every tree in the chunk: a swamp tree with a 1-in-10 chance,
		// otherwise a big tree.
		WorldFeature treeGenerator = new WorldGenBigTree();
		if (this.random.nextInt(10) == 0) {
			treeGenerator = new WorldGenSwampTree();
		}

		for (int i = 0; i < treeCount; ++i) {
			int x = xStart + this.random.nextInt(16) + 8;
			int z = zStart + this.random.nextInt(16) + 8;
			treeGenerator.setScale(1.0D, 1.0D, 1.0D);
			treeGenerator.generate(this.world, this.random, x, this.world.getTopY(x, z), z);
		}

		for (int i = 0; i < 2; ++i) {
			int x = xStart + this.random.nextInt(16) + 8;
			int y = this.random.nextInt(128);
			int z = zStart + this.random.nextInt(16) + 8;
			(new WorldGenFlowers(Block.yellowFlower.blockID)).generate(this.world, this.random, x, y, z);
		}

		if (this.random.nextInt(2) == 0) {
			int x = xStart + this.random.nextInt(16) + 8;
			int y = this.random.nextInt(128);
			int z = zStart + this.random.nextInt(16) + 8;
			(new WorldGenFlowers(Block.redFlower.blockID)).generate(this.world, this.random, x, y, z);
		}

		if (this.random.nextInt(4) == 0) {
			int x = xStart + this.random.nextInt(16) + 8;
			int y = this.random.nextInt(128);
			int z = zStart + this.random.nextInt(16) + 8;
			(new WorldGenFlowers(Block.brownMushroom.blockID)).generate(this.world, this.random, x, y, z);
		}

		if (this.random.nextInt(8) == 0) {
			int x = xStart + this.random.nextInt(16) + 8;
			int y = this.random.nextInt(128);
			int z = zStart + this.random.nextInt(16) + 8;
			(new WorldGenFlowers(Block.redMushroom.blockID)).generate(this.world, this.random, x, y, z);
		}

		for (int i = 0; i < 10; ++i) {
			int x = xStart + this.random.nextInt(16) + 8;
			int y = this.random.nextInt(128);
			int z = zStart + this.random.nextInt(16) + 8;
			(new WorldGenReed()).generate(this.world, this.random, x, y, z);
		}

		for (int i = 0; i < 1; ++i) {
			int x = xStart + this.random.nextInt(16) + 8;
			int y = this.random.nextInt(128);
			int z = zStart + this.random.nextInt(16) + 8;
			(new WorldGenPumpkin()).generate(this.world, this.random, x, y, z);
		}

		for (int i = 0; i < 50; ++i) {
			int x = xStart + this.random.nextInt(16) + 8;
			// Nested nextInt biases heights downward: water lands at 0 to 126, and lava, nested
			// once more, at 0 to 125.
			int y = this.random.nextInt(this.random.nextInt(120) + 8);
			int z = zStart + this.random.nextInt(16) + 8;
			(new WorldGenLiquids(Block.flowingWater.blockID)).generate(this.world, this.random, x, y, z);
		}

		for (int i = 0; i < 20; ++i) {
			int x = xStart + this.random.nextInt(16) + 8;
			int y = this.random.nextInt(this.random.nextInt(this.random.nextInt(112) + 8) + 8);
			int z = zStart + this.random.nextInt(16) + 8;
			(new WorldGenLiquids(Block.flowingLava.blockID)).generate(this.world, this.random, x, y, z);
		}

		// In a frozen world, snow is set at the height value when that block is air and the one
		// below is solid but not ice, for heights 1 to 127.
		for (int x = xStart + 8; x < xStart + 8 + 16; ++x) {
			for (int z = zStart + 8; z < zStart + 8 + 16; ++z) {
				int height = this.world.getHeightValue(x, z);
				if (this.world.frozen && height > 0 && height < 128 && this.world.getBlockId(x, height, z) == 0 && this.world.getMaterial(x, height - 1, z).isSolid() && this.world.getMaterial(x, height - 1, z) != Material.ice) {
					this.world.setBlockId(x, height, z, Block.snow.blockID);
				}
			}
		}

		GenerationGuard.generating = false;

		// Class.forName initializes the class, running its static setup, or throws
		// ClassNotFoundException, which the catch swallows so these veins are skipped.
		try {
			Class.forName("mod_Anthracite");

			for (int i = 0; i < 13; ++i) {
				int x = xStart + this.random.nextInt(16);
				int y = this.random.nextInt(64);
				int z = zStart + this.random.nextInt(16);
				(new WorldGenMinable(mod_Anthracite.oreAnthracite.blockID, 10)).generate(this.world, this.random, x, y, z);
			}
		} catch (Exception e) {
			// mod not installed
		}

		try {
			Class.forName("mod_Glowstone");

			for (int i = 0; i < 8; ++i) {
				int x = xStart + this.random.nextInt(16);
				int y = this.random.nextInt(16);
				int z = zStart + this.random.nextInt(16);
				(new WorldGenMinable(mod_Glowstone.GlowOre.blockID, 7)).generate(this.world, this.random, x, y, z);
			}

			for (int i = 0; i < 20; ++i) {
				int x = xStart + this.random.nextInt(16) + 8;
				int y = this.random.nextInt(128);
				int z = zStart + this.random.nextInt(16) + 8;
				(new NetherDungeon()).generate(this.world, this.random, x, y, z);
			}
		} catch (Exception e) {
			// mod not installed
		}

	}

	/**
	 * All three return fixed answers without reading their arguments.
	 */
	public boolean canSaveChunk(boolean forced, ProgressListener progressListener) {
		return true;
	}

	public boolean canDropChunks() {
		return false;
	}

	public boolean canProvideChunks() {
		return true;
	}
}
